/*
 * Abstract holder of a value, a string key and an integer rank, all nullable and fixed at
 * construction.
 */
package com.dortalor.sdk.ads;

public abstract class TaggedValue {
  public final Object value;
  public final String key;
  public final Integer rank;

  public TaggedValue(Object value, String key, Integer rank) {
    this.value = value;
    this.key = key;
    this.rank = rank;
  }

  // Each set bit of defaultsMask replaces the matching argument with null
  public TaggedValue(Object value, String key, Integer rank, int defaultsMask) {
    // For example, mask 5 sets bits 1 and 4, which nulls value and rank but keeps key. Mask 0
    // keeps all three.
    this((defaultsMask & 1) != 0 ? null : value, (defaultsMask & 2) != 0 ? null : key, (defaultsMask & 4) != 0 ? null : rank, null);
  }

  /**
   * The marker is ignored and only gives this constructor a signature distinct from the masked
   * one.
   */
  public TaggedValue(Object value, String key, Integer rank, Object marker) {
    this(value, key, rank);
  }

  public final Object getValue() {
    return value;
  }

  public final Integer getRank() {
    return rank;
  }

  public final String getKey() {
    return key;
  }
}
