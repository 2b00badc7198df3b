/*
 * The Java form of Kotlin suspend functions: each takes the caller's Continuation and returns
 * either its result or the marker that it has suspended.
 */
package ad.widget.show;

import java.util.List;

import kotlin.coroutines.Continuation;

/**
 * Base of the SDK's Room DAOs: each table's DAO stores, lists and removes its rows through these
 * suspending calls.
 */
public abstract class EventDatabase {

    public abstract Object insertAll(Object[] entities, Continuation continuation);

    public abstract Object deleteAllOf(Object[] entities, Continuation continuation);

    public abstract Object deleteByIds(List ids, Continuation continuation);

    public abstract Object deleteAll(Continuation continuation);

    public abstract Object getAll(Continuation continuation);
}
