/*
 * Holds a map, initially empty, in a volatile field and looks keys up in whichever map is current.
 * The static updater lets code replace that field atomically by compare-and-set.
 */
package ad.widget.show;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import org.jetbrains.annotations.NotNull;

public final class StateHolder {

    @NotNull
    private volatile Object current = MapsKt.emptyMap();

    public final Object lookup(Object obj) {
        // A null key throws before the map is read.
        Intrinsics.checkNotNull(
                obj, "key");
        return ((Map) current).get(obj);
    }

    public static final AtomicReferenceFieldUpdater currentUpdater =
            AtomicReferenceFieldUpdater.newUpdater(StateHolder.class, Object.class, "current");


}
