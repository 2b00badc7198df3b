// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): a bid response (never produced: there are no bids).
package com.amazon.device.ads;

public final class DTBAdResponse {
    private DTBAdResponse() {
    }
}
