// Stand-in for the BidMachine SDK (not served here): the load events of a full-screen ad.
package io.bidmachine.unified;

import io.bidmachine.utils.BMError;

public interface UnifiedFullscreenAdCallback {
    void onAdLoaded();

    void onAdLoadFailed(BMError error);

    void onAdExpired();
}
