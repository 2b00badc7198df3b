package ad.widget.show;

import java.util.ArrayList;

/**
 * In-app purchase setup that the app's Application supplies to the SDK (configIAPData): whether
 * billing is used, and the product ids of each kind.
 */
public interface IapConfig {

    boolean isIapEnabled();

    ArrayList getNonConsumableIds();

    ArrayList getConsumableIds();

    ArrayList getSubscriptionIds();

    ArrayList getOtherProductIds();
}
