// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): the callback of a bid request.
package com.amazon.device.ads;

public interface DTBAdCallback {
    void onFailure(AdError adError);

    void onSuccess(DTBAdResponse response);
}
