/*
 * Callback for the outcome of a purchase flow, keyed by product id. Only success and error must be
 * implemented; cancel and message have empty defaults, so an implementer that does not need them
 * can leave them out.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

/**
 * The app's listener of one purchase or subscription flow.
 */
public interface PurchaseListener {
    void onBillingSuccess(String productId);

    void onBillingError(String productId, IKBillingError error);

    /** The user left the flow. BillingHelper's flows report that through onBillingError. */
    default void onBillingCancel(String productId) {
    }

    /** A note for the user about the flow; BillingHelper's flows report through the two calls above. */
    default void onBillingMessage(String message) {
    }
}
