package ad.widget.show;

/** Result of re-checking the user's purchases: success once the purchase state is known. */
public interface ProductCallback {
    void onBillingSuccess();

    void onBillingFail();
}
