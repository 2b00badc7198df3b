/*
 * Callback through which a failed billing step hands back its IKBillingError.
 */
package ad.widget.show;

import com.dortalor.android.sdk.data.dto.pub.IKBillingError;

/**
 * Told the error that ended a billing step.
 */
public interface BillingResultListener {
    void onBillingError(IKBillingError error);
}
