// Stand-in for the Google Mobile Ads SDK (not served here): the (empty) initialization status handed to OnInitializationCompleteListener.
package com.google.android.gms.ads.initialization;

/**
 * Empty in this stub, unlike the SDK's, which reports adapter statuses.
 */
public interface InitializationStatus {
}
