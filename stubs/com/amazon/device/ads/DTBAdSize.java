// Stand-in for the Amazon Publisher Services (APS) SDK (not served here): the size of a bid slot.
package com.amazon.device.ads;

public class DTBAdSize {
    private final String slotUuid;

    /**
     * The width and height are ignored here, while the APS class keeps them.
     */
    DTBAdSize(String slotUuid) {
        this.slotUuid = slotUuid;
    }

    /** A banner slot of the given size. */
    public DTBAdSize(int width, int height, String slotUuid) {
        this(slotUuid);
    }

    public static final class DTBInterstitialAdSize extends DTBAdSize {
        public DTBInterstitialAdSize(String slotUuid) {
            super(slotUuid);
        }
    }
}
