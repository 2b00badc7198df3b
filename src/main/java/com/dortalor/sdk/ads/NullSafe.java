/*
 * Static helpers that replace a null String, Double, Long or Boolean with "", 0.0, 0L or false.
 * orEmpty simply delegates to stringOrEmpty.
 */
package com.dortalor.sdk.ads;

public abstract class NullSafe {
  public static final String orEmpty(String s1) {
    return stringOrEmpty(s1);
  }

  public static final String stringOrEmpty(String s1) {
    return s1 == null ? "" : s1;
  }

  public static final double doubleOrZero(Double d) {
    return d != null ? d.doubleValue() : 0.0;
  }

  public static final long longOrZero(Long l) {
    return l != null ? l.longValue() : 0L;
  }

  public static final boolean booleanOrFalse(Boolean b) {
    return b != null ? b.booleanValue() : false;
  }
}
