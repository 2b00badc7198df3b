/*
 * Inserts the given reward rows through RewardDao's insert adapter as a Callable, and returns
 * Kotlin's Unit once the transaction ends.
 */
package ad.widget.show;

import java.util.concurrent.Callable;

public class RewardInsertTask implements Callable {
    public final RewardDao holder;
    public final StorableReward[] entities;

    public RewardInsertTask(RewardDao holder, StorableReward[] entities) {
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public Object call() {
        // All rows go in one transaction, replacing rows with the same id.
        holder.database.beginTransaction();
        // endTransaction runs even when insert throws; without the setTransactionSuccessful call,
        // the rows inserted so far are discarded.
        try {
            holder.insertAdapter.insert(entities);
            holder.database.setTransactionSuccessful();
            return kotlin.Unit.INSTANCE;
        } finally {
            holder.database.endTransaction();
        }
    }
}
