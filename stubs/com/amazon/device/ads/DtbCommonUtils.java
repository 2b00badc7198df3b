// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): string helpers.
package com.amazon.device.ads;

public final class DtbCommonUtils {
    private DtbCommonUtils() {
    }

    public static boolean isNullOrEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
