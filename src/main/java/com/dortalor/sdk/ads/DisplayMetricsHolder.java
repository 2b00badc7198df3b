package com.dortalor.sdk.ads;

import ad.widget.show.LazyFactory;
import ad.widget.show.LazyValue;

public abstract class DisplayMetricsHolder {
  /**
   * One LazyValue built from the shared provider instance, used by all callers.
   */
  public static final LazyValue displayMetricsLazy = LazyFactory.create(SystemDisplayMetricsProvider.INSTANCE);
}
