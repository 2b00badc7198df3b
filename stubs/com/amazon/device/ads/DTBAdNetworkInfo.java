// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): the mediation network the app uses.
package com.amazon.device.ads;

public final class DTBAdNetworkInfo {
    private final DTBAdNetwork network;

    public DTBAdNetworkInfo(DTBAdNetwork network) {
        this.network = network;
    }
}
