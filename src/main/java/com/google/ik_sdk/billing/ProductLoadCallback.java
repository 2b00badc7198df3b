package com.google.ik_sdk.billing;

import java.util.List;

/**
 * Result of loading product details; exactly one method reports a load.
 */
public interface ProductLoadCallback {
    void onSuccess(List products);

    void onError(String error);
}
