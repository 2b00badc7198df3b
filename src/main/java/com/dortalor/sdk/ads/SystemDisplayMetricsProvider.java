package com.dortalor.sdk.ads;

import android.content.res.Resources;

import ad.widget.show.LambdaBase;

import kotlin.jvm.functions.Function0;

/**
 * Supplies Resources.getSystem() metrics, which are not tied to any application context.
 */
public final class SystemDisplayMetricsProvider extends LambdaBase implements Function0 {
  public static final SystemDisplayMetricsProvider INSTANCE = new SystemDisplayMetricsProvider();

  public SystemDisplayMetricsProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Resources.getSystem().getDisplayMetrics();
  }
}
