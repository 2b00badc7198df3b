/*
 * Callable that applies the holder's deleteAdapter to a batch of stored events inside one database
 * transaction. The transaction is marked successful only after handleMultiple returns, and
 * endTransaction runs in finally, so an exception ends the transaction without it being marked
 * successful.
 */
package ad.widget.show;

import java.util.concurrent.Callable;

public class MultiHandleTask implements Callable {
    public final AdvertisingEventDaoImpl holder;
    public final StoredEvent[] entities;

    public MultiHandleTask(AdvertisingEventDaoImpl holder, StoredEvent[] entities) {
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public Object call() {
        holder.database.beginTransaction();
        try {
            holder.deleteAdapter.handleMultiple(entities);
            holder.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            holder.database.endTransaction();
        }
    }
}
