/*
 * Callback for product lookups where the caller must know which product type a result belongs to,
 * passed back as the int code.
 */
package ad.widget.show;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

/**
 * Receives the details of a product queried as one product type (0 in-app, 1 subscription); the
 * details are null when the store has no such product or the query failed.
 */
public interface ProductResultListener {
    void onProductResult(int type, SdkProductDetails details);
}
