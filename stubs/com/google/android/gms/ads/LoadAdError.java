// Stand-in for the Google Mobile Ads SDK (not served here): the error a failed load reports (code 1 for a blank ad unit id).
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }
}
