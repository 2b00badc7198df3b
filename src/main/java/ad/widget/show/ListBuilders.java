/*
 * Provides static helpers for Kotlin lists. newList and newListWithCapacity start a mutable
 * ListBuilder and build seals it. The other helpers copy an array, wrap one element in a list, or
 * null out one array slot.
 */
package ad.widget.show;

import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class ListBuilders {
    public static List build(List builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        // The builder must be a ListBuilder, such as one from newList or newListWithCapacity. Any
        // other List throws ClassCastException here.
        return ((ListBuilder) builder).build();
    }

    public static final Object[] copyOfArray(Object[] array, boolean reuseIfArray) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        // The array is copied unless reuse is requested and its runtime class is exactly Object[].
        // For example, a String[] passed with true is still copied into a new Object[] of the same
        // length.
        if (!reuseIfArray || !Intrinsics.areEqual(array.getClass(), Object[].class)) {
            array = Arrays.copyOf(array, array.length, Object[].class);
            Intrinsics.checkNotNullExpressionValue(array, "copyOf(...)");
        }
        return array;
    }

    public static List newList() {
        return new ListBuilder();
    }

    public static List newListWithCapacity(int capacity) {
        return new ListBuilder(capacity);
    }

    public static List singletonListOf(Object element) {
        List list = Collections.singletonList(element);
        Intrinsics.checkNotNullExpressionValue(list, "singletonList(...)");
        return list;
    }

    public static Object[] clearAt(int index, Object[] array) {
        Intrinsics.checkNotNullParameter(array, "array");
        // An index at or past the end is ignored rather than throwing, but a negative index still
        // throws.
        if (index < array.length) {
            array[index] = null;
        }
        return array;
    }
}
