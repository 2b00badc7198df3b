/*
 * Declares an empty final class with no fields or methods.
 */
package com.google.ik_sdk.ads3;

public final class SdkConstants {
}
