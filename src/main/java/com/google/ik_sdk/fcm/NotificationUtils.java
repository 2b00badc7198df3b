/*
 * Declares no members, so it offers nothing beyond an implicit no-argument constructor.
 */
package com.google.ik_sdk.fcm;

public final class NotificationUtils {
}
