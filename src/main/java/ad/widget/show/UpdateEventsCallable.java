/*
 * Rewrites a batch of stored events in one database transaction when called, and returns Kotlin
 * Unit so a Kotlin caller can await it as a Unit result.
 */
package ad.widget.show;

import java.util.concurrent.Callable;

public class UpdateEventsCallable implements Callable {
    public final AdvertisingEventDaoImpl holder;
    public final StoredEvent[] entities;

    public UpdateEventsCallable(AdvertisingEventDaoImpl holder, StoredEvent[] entities) {
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public Object call() {
        // The insert statement replaces rows with the same id, so this rewrites each event.
        holder.database.beginTransaction();
        try {
            holder.insertAdapter.insert(entities);
            // The batch is marked successful only after the insert returns. If the insert throws,
            // endTransaction in finally rolls the whole batch back.
            holder.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            holder.database.endTransaction();
        }
    }
}
