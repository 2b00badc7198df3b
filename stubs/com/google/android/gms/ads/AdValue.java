// Stand-in for the Google Mobile Ads SDK (not served here): the value of a paid event (the placeholder ads earn nothing and report no paid events).
package com.google.android.gms.ads;

public final class AdValue {
    private final String currencyCode;
    /**
     * The SDK's AdValue also reports getPrecisionType, which this stub lacks.
     */
    private final long valueMicros;

    AdValue(String currencyCode, long valueMicros) {
        this.currencyCode = currencyCode;
        this.valueMicros = valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }
}
