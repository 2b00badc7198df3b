/*
 * Resume-ad events for the app; setAdListener stores the listener through BillingConfig's
 * setBillingCallback.
 */
package ad.widget.show;

/** The app's listener for the resume (app-open) ad, set through AdLoader2.setAdListener. */
public interface AdCallback {
    void onAdLoaded();

    void onAdShowed();

    void onAdFailed();

    void onAdsShowTimeout();

    void onAdDismiss();
}
