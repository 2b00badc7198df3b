// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): the error a failed bid request reports.
package com.amazon.device.ads;

public final class AdError {
    private final String message;

    AdError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AdError{" + message + "}";
    }
}
