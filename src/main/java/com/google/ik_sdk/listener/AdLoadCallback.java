/*
 * Generic over the ad type A and the error type E, so one interface serves networks with different
 * ad and error classes.
 */
package com.google.ik_sdk.listener;

/**
 * The outcome of one load as a network's callback reports it, named by the network: the loaded
 * ad (an IKSdkBaseLoadedAd) or the error (an IKAdError).
 */
public interface AdLoadCallback<A, E> {
    void onAdLoaded(String adNetwork, A ad);

    void onAdLoadFail(String adNetwork, E error);
}
