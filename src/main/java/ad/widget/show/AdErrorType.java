/*
 * Two ad-showing error kinds, each carrying a fixed human-readable message.
 */
package ad.widget.show;

public enum AdErrorType {
    GENERIC_SHOW_ERROR("Generic Error"),
    EXPIRED_AD_ERROR("Expired Ad Error");

    public final String message;

    AdErrorType(String message) {
        this.message = message;
    }
}
