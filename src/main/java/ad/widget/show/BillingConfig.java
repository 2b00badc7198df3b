/*
 * Process-wide billing settings kept in static fields with defaults, so every reader sees the same
 * values whichever way it reaches them, with the singleton's accessors as the usual entry point. A
 * few methods store nothing here and instead push a callback, excluded activity classes and the
 * current network state into SdkBootstrap's static fields. initialize only refreshes that network
 * state.
 */
package ad.widget.show;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.ik_sdk.ads4.PremiumChecker;
import com.google.ik_sdk.ads4.SdkBootstrap;
import com.dortalor.android.sdk.data.dto.pub.SDKNetworkType;

public final class BillingConfig {

    public static final BillingConfig INSTANCE = new BillingConfig();
    /**
     * Defaults: product type "inapp", analytics on, a 30000 ms (30 s) timeout and retry timeout,
     * and a 200 ms retry delay. The booleans without an initializer start false.
     */
    public static String productType = "inapp";
    public static boolean debugMode;
    public static boolean analyticsEnabled = true;
    public static boolean autoConsume;
    public static long timeoutMillis = 30000;
    public static long retryDelayMillis = 200;
    public static long retryTimeoutMillis = 30000;
    public static boolean verboseLogging;
    public static boolean restorePurchases;
    public static boolean testMode;

    public final boolean isTestMode() {
        return testMode;
    }

    public final void setRestorePurchases(boolean enabled) {
        restorePurchases = enabled;
    }

    public final void setTimeoutMillis(long ms) {
        timeoutMillis = ms;
    }

    public final void setAutoConsume(boolean enabled) {
        autoConsume = enabled;
    }

    public final void setVerboseLogging(boolean enabled) {
        verboseLogging = enabled;
    }

    public final long getRetryDelayMillis() {
        return retryDelayMillis;
    }

    public final boolean isAnalyticsEnabled() {
        return analyticsEnabled;
    }

    public final boolean isDebugMode() {
        return debugMode;
    }

    public final boolean isRestorePurchases() {
        return restorePurchases;
    }

    public final boolean isAutoConsume() {
        return autoConsume;
    }

    public final long getRetryTimeoutMillis() {
        return retryTimeoutMillis;
    }

    public final long getTimeoutMillis() {
        return timeoutMillis;
    }

    public final String getProductType() {
        return productType;
    }

    public final void setBillingCallback(AdCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "callback");
        // Stored in SdkBootstrap.resumeAd, replacing any earlier callback.
        SdkBootstrap.resumeAd = callback;
    }

    public final void refreshNetworkType(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SdkBootstrap sdkBootstrap = SdkBootstrap.INSTANCE;
        // Each call reads the network type afresh. ready becomes false for NotConnect and true for
        // any other type, so a later call made after connectivity returns sets it true again.
        SDKNetworkType type = PremiumChecker.getNetworkType(context);
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        SdkBootstrap.networkType = type;
        SdkBootstrap.ready = type != SDKNetworkType.NotConnect;
    }

    public final void setExcludedActivities(Class... activities) {
        Intrinsics.checkNotNullParameter(activities, "activity");
        // Appends the given classes to SdkBootstrap.pendingCallbacks; earlier entries are kept,
        // and an empty call adds nothing.
        CollectionsKt.addAll(SdkBootstrap.pendingCallbacks, activities);
    }

    /**
     * The settings' start from a context (ads4 ContextCleanupJob, the ready check's job): the network
     * state is read again, which marks the SDK ready when there is a network.
     */
    public final void initialize(Context context) {
        refreshNetworkType(context);
    }
}
