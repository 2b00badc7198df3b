/*
 * Stateless shared function that maps an AdvertisingInfo to its value field; any other argument
 * type throws ClassCastException.
 */
package ad.widget.show;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class ValueExtractor extends Lambda implements Function1 {

    public static final ValueExtractor INSTANCE = new ValueExtractor();

    public ValueExtractor() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        AdvertisingInfo advertisingInfo = (AdvertisingInfo) obj;
        return advertisingInfo.value;
    }

}
