/*
 * Lets the app tell the SDK whether billing starts and which product ids it sells, grouped by
 * kind, as raw ArrayLists.
 */
package ad.widget.show;

import java.util.ArrayList;

/**
 * The app's in-app purchase setup, given to the SDK by SdkApplication.configIAPData(): whether
 * billing is on and the product ids of each kind.
 */
public interface IapConfig {
    boolean isIapEnabled();

    ArrayList getNonConsumableIds();

    ArrayList getConsumableIds();

    ArrayList getSubscriptionIds();

    ArrayList getOtherProductIds();

    /** The SDK starts billing only when the app has in-app purchases enabled. */
    default boolean enableBilling() {
        return isIapEnabled();
    }
}
