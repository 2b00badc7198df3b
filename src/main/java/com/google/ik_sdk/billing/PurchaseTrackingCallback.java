/*
 * Product-details callback that sends an Adjust Play Store subscription event once details for the
 * bought product arrive. The event is built from the price, the currency and the purchase's order
 * id, signature, token and time. Errors are only logged. Each missing purchase field is replaced
 * by a default, so a gap does not stop the event.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Intrinsics;
import ad.widget.show.PurchaseCallback;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustPlayStoreSubscription;
import com.dortalor.android.sdk.billing.dto.PurchaseData;
import com.dortalor.android.sdk.billing.dto.PurchaseInfo;
import com.dortalor.android.sdk.billing.dto.SdkProductDetails;

import java.util.Date;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

public final class PurchaseTrackingCallback implements PurchaseCallback {

    public final AnalyticsTracker tracker;
    public final String productId;
    public final PurchaseInfo purchaseInfo;

    public PurchaseTrackingCallback(AnalyticsTracker tracker, String productId,
            PurchaseInfo purchaseInfo) {
        this.tracker = tracker;
        this.productId = productId;
        this.purchaseInfo = purchaseInfo;
    }


    @Override
    public final void onError(@NotNull String error) {
        tracker.showLogD("trackingIAP", new LogAdjustError(error));
    }


    @Override
    public final void onSuccess(Object productDetails) {
        SdkProductDetails detail = (SdkProductDetails) productDetails;
        this.tracker.showLogD("trackingIAP", LogAdjustSuccess.INSTANCE);
        // The price comes from getPriceLong; when details are missing, the price is 0 and the
        // currency is USD.
        long j = detail != null ? detail.getPriceLong() : 0;
        String currency = detail != null ? detail.getCurrency() : null;
        if (currency == null) {
            currency = "USD";
        }
        // Locale.ROOT makes the upper-casing independent of the device locale, so usd becomes USD
        // on every device.
        String upperCase = currency.toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "this as java.lang.String).toUpperCase(Locale.ROOT)");
        String productId = this.productId;
        PurchaseData orderData = this.purchaseInfo.getPurchaseData();
        String orderId;
        // A missing order id, signature or token each becomes an empty string.
        if (orderData == null || (orderId = orderData.getOrderId()) == null) {
            orderId = "";
        }
        String signature = this.purchaseInfo.getSignature();
        if (signature == null) {
            signature = "";
        }
        PurchaseData tokenData = this.purchaseInfo.getPurchaseData();
        String token;
        if (tokenData == null || (token = tokenData.getPurchaseToken()) == null) {
            token = "";
        }
        AdjustPlayStoreSubscription subscription = new AdjustPlayStoreSubscription(
                j, upperCase, productId,
                orderId, signature, token);
        PurchaseData data = this.purchaseInfo.getPurchaseData();
        Date purchaseTime;
        subscription.setPurchaseTime(
                data != null && (purchaseTime = data.getPurchaseTime()) != null ? purchaseTime.getTime() : 0);
        Adjust.trackPlayStoreSubscription(subscription);
    }
}
