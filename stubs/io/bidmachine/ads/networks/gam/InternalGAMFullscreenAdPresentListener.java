// Stand-in for the BidMachine SDK (not served here): the events of a GAM full-screen ad shown through BidMachine.
package io.bidmachine.ads.networks.gam;

import io.bidmachine.utils.BMError;

public interface InternalGAMFullscreenAdPresentListener {
    void onAdShown();

    void onAdClicked();

    void onAdComplete();

    void onAdClosed();

    void onAdShowFailed(BMError error);
}
