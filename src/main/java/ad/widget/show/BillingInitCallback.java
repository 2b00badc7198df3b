/*
 * BillingProcess implements this interface to hand connection outcomes on to its process listener.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.sdk.IKSdkBillingErrorCode;

/**
 * Told once the billing connection is set up, or why it could not be.
 */
public interface BillingInitCallback {
    void onInitialized();

    void onInitError(IKSdkBillingErrorCode code);
}
