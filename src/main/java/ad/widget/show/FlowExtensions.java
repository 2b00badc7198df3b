/*
 * Exposes a static facade of flow helpers, where each method passes its arguments unchanged to
 * FlowOperations, FlowBuilders or FlowFactories and returns that call's result. Builders such as
 * flowOf, asFlow, emptyFlow, flowOfAll and onceFlow create LazyFlow values. Operators such as
 * drop, take, filterFlow, mapFlow and plusFlow wrap one flow in another. Terminal calls such as
 * toList, count, first and joinToString read values out. Any laziness, argument checking or
 * exceptions come from the target classes, because this layer adds no logic.
 */
package ad.widget.show;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class FlowExtensions extends FlowOperations {
    public static LazyFlow drop(LazyFlow flow, int count) {
        return FlowOperations.drop(flow, count);
    }

    public static List toList(LazyFlow flow) {
        return FlowOperations.toList(flow);
    }

    /**
     * iteratorOf and flowOf are the only helpers here that take a FlowBlock, and both delegate to
     * FlowBuilders.
     */
    public static Iterator iteratorOf(FlowBlock block) {
        return FlowBuilders.iteratorOf(block);
    }

    public static LazyFlow flowOf(FlowBlock block) {
        return FlowBuilders.flowOf(block);
    }

    public static LazyFlow asFlow(Iterator iterator) {
        return FlowFactories.asFlow(iterator);
    }

    /**
     * Only the flow is forwarded, because this helper takes no context or dispatcher argument.
     */
    public static LazyFlow flowOn(LazyFlow flow) {
        return FlowFactories.flowOn(flow);
    }

    public static LazyFlow emptyFlow() {
        return FlowFactories.emptyFlow();
    }

    public static LazyFlow distinctFlow(LazyFlow flow) {
        return FlowFactories.distinctFlow(flow);
    }

    public static LazyFlow onceFlow(Object value, Function1 block) {
        return FlowFactories.onceFlow(value, block);
    }

    /**
     * The varargs elements reach FlowFactories as a single Object[].
     */
    public static LazyFlow flowOfAll(Object... elements) {
        return FlowFactories.flowOfAll(elements);
    }

    public static Iterable asIterable(LazyFlow flow) {
        return FlowOperations.asIterable(flow);
    }

    public static int count(LazyFlow flow) {
        return FlowOperations.count(flow);
    }

    public static LazyFlow take(LazyFlow flow, int count) {
        return FlowOperations.take(flow, count);
    }

    public static LazyFlow filterFlow(LazyFlow flow, Function1 predicate) {
        return FlowOperations.filterFlow(flow, predicate);
    }

    public static LazyFlow mapFlow(LazyFlow flow, Function1 transform) {
        return FlowOperations.mapFlow(flow, transform);
    }

    public static Object first(LazyFlow flow) {
        return FlowOperations.first(flow);
    }

    /**
     * All nine arguments are passed through as given, including mask and defaultsMarker, and this
     * layer supplies no defaults of its own.
     */
    public static String joinToString(LazyFlow flow, CharSequence separator, CharSequence prefix, CharSequence postfix,
                                      int limit, CharSequence truncated, Function1 transform, int mask, Object defaultsMarker) {
        return FlowOperations.joinToString(flow, separator, prefix, postfix, limit, truncated, transform, mask, defaultsMarker);
    }

    public static Object firstOrNull(LazyFlow flow) {
        return FlowOperations.firstOrNull(flow);
    }

    public static Object lastOrNull(LazyFlow flow) {
        return FlowOperations.lastOrNull(flow);
    }

    public static LazyFlow transformFlow(LazyFlow flow, Function1 transform) {
        return FlowOperations.transformFlow(flow, transform);
    }

    public static LazyFlow onEachFlow(LazyFlow flow, Function1 action) {
        return FlowOperations.onEachFlow(flow, action);
    }

    public static Comparable maxOrNull(LazyFlow flow) {
        return FlowOperations.maxOrNull(flow);
    }

    public static LazyFlow plusFlow(LazyFlow flow, LazyFlow other) {
        return FlowOperations.plusFlow(flow, other);
    }
}
