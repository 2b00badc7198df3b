/*
 * Each product query reports either a details object or an error string through one of the two
 * calls.
 */
package ad.widget.show;

import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

/**
 * Receives the details of one product, or the error of its query.
 */
public interface ProductDetailsListener {
    void onProductDetailsLoaded(SdkProductDetails details);

    void onProductDetailsError(String error);
}
