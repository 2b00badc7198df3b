/*
 * Two-outcome callback for refreshing the purchase state; neither call carries data, so callers
 * ask BillingHelper afterwards.
 */
package ad.widget.show;

/**
 * Result of a re-check of the owned purchases: success means the owned state was read, so
 * BillingHelper.isPurchased/isSubscribed answer from fresh data.
 */
public interface ProductCallback {
    void onBillingSuccess();

    void onBillingFail();
}
