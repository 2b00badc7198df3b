/*
 * Plain holder for one media file entry: its URL in value, plus id, delivery, MIME type, bitrate,
 * size, scaling flags and API framework. Every field is nullable and is set one at a time through
 * setters. Only value has a getter, and other classes read the public fields directly. toString
 * lists all ten fields and prints null for any that are unset.
 */
package com.dortalor.sdk.ads;

import java.math.BigInteger;

public final class MediaFile {
  public Boolean scalable;
  public String id;
  public Boolean maintainAspectRatio;
  public String delivery;
  /**
   * MediaPickerValidator reads width and height with intValue and keeps a file only if both fall
   * in 1 to 4999.
   */
  public BigInteger width;
  public BigInteger height;
  public BigInteger bitrate;
  /**
   * MIME type string. MediaPickerValidator drops files where it is empty and picks the first one
   * that matches its video pattern.
   */
  public String type;
  /**
   * Media URL. MediaPickerValidator removes files where it is empty.
   */
  public String value;
  public String apiFramework;

  public final String getValue() {
    return this.value;
  }

  public final void setScalable(Boolean scalable) {
    this.scalable = scalable;
  }

  public final void setId(String id) {
    this.id = id;
  }

  public final void setMaintainAspectRatio(Boolean maintainAspectRatio) {
    this.maintainAspectRatio = maintainAspectRatio;
  }

  public final void setDelivery(String delivery) {
    this.delivery = delivery;
  }

  public final void setWidth(BigInteger width) {
    this.width = width;
  }

  public final void setApiFramework(String apiFramework) {
    this.apiFramework = apiFramework;
  }

  public final void setHeight(BigInteger height) {
    this.height = height;
  }

  public final void setBitrate(BigInteger bitrate) {
    this.bitrate = bitrate;
  }

  public final void setType(String type) {
    this.type = type;
  }

  public final void setValue(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    String value = this.value;
    String id = this.id;
    String delivery = this.delivery;
    String type = this.type;
    BigInteger bitrate = this.bitrate;
    BigInteger width = this.width;
    BigInteger height = this.height;
    Boolean scalable = this.scalable;
    Boolean maintainAspectRatio = this.maintainAspectRatio;
    String apiFramework = this.apiFramework;
    return "MediaFile [value=" + value + ", id=" + id + ", delivery=" + delivery + ", type=" + type + ", bitrate=" + bitrate + ", width=" + width + ", height=" + height + ", scalable=" + scalable + ", maintainAspectRatio=" + maintainAspectRatio + ", apiFramework=" + apiFramework + "]";
  }
}
