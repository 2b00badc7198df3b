package com.dortalor.sdk.ads;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class DisplayMetricsHolder {
  /**
   * One Lazy built from the shared provider instance, used by all callers.
   */
  public static final Lazy displayMetricsLazy = LazyKt.lazy(SystemDisplayMetricsProvider.INSTANCE);
}
