/*
 * Zero-argument function, shared as INSTANCE, that returns the system display metrics each time it
 * is invoked. DisplayMetricsHolder wraps it in a Lazy so the lookup runs once.
 */
package com.dortalor.sdk.ads;

import android.content.res.Resources;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SystemDisplayMetricsProvider extends Lambda implements Function0 {
  public static final SystemDisplayMetricsProvider INSTANCE = new SystemDisplayMetricsProvider();

  public SystemDisplayMetricsProvider() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return Resources.getSystem().getDisplayMetrics();
  }
}
