/*
 * Creates mutable sets through SetBuilder, finishes them with build, and wraps single elements in
 * an immutable singleton set.
 */
package ad.widget.show;

import kotlin.collections.builders.SetBuilder;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collections;
import java.util.Set;

public abstract class SetBuildersKt {
    public static Set build(Set builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The cast fails with ClassCastException unless the set came from createSetBuilder.
        return ((SetBuilder) builder).build();
    }

    public static Set createSetBuilder() {
        return new SetBuilder();
    }

    public static Set singletonSet(Object t) {
        // The returned set cannot be modified; adding or removing throws.
        Set singleton = Collections.singleton(t);
        Intrinsics.checkNotNullExpressionValue(singleton, "singleton(...)");
        return singleton;
    }
}
