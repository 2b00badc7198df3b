/*
 * Offer wall kinds whose toString returns a short label, such as "ofw" for OFFER_WALL.
 */
package ad.widget.show;

public enum OfferWallType {
    OFFER_WALL("ofw"),
    UNKNOWN("unknown");

    public final String label;

    OfferWallType(String label) {
        this.label = label;
    }

    @Override
    public String toString() {
        return this.label;
    }
}
