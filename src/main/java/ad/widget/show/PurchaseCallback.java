/*
 * Untyped variant of the product-details callback: receivers cast productDetails before use and
 * check it for null.
 */
package ad.widget.show;

/**
 * Result of one product-details query: the details of the product (an SdkProductDetails, null when
 * the store returned none) or an error message.
 */
public interface PurchaseCallback {
    void onSuccess(Object productDetails);

    void onError(String error);
}
