// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): a cached bid for an AdMob custom event.
package com.amazon.device.ads;

public final class DTBCacheData {
    private final String requestId;
    private final Object adResponse;
    private boolean bidRequestFailed;

    public DTBCacheData(String requestId, Object adResponse) {
        this.requestId = requestId;
        this.adResponse = adResponse;
    }

    public Object getAdResponse() {
        return adResponse;
    }

    public boolean isBidRequestFailed() {
        return bidRequestFailed;
    }
}
