// Stand-in for the BidMachine SDK (not served here): maps a VAST load error to a BMError (an internal unknown error carrying the error's text).
package io.bidmachine.utils;

public final class IabUtils {
    private IabUtils() {
    }

    public static BMError mapError(Object error) {
        return new BMError(BMError.InternalUnknownError, 0, String.valueOf(error));
    }
}
