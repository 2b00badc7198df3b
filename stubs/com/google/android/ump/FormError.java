// Stand-in for the Google User Messaging Platform (UMP consent) SDK (not served here): a consent error (never produced: updates always succeed).
package com.google.android.ump;

/**
 * Unlike UMP's, has no error code or message.
 */
public final class FormError {
    private FormError() {
    }
}
