/*
 * Deletes the given reward rows through RewardDao's delete adapter inside one database
 * transaction, as a Callable whose result is Kotlin's Unit.
 */
package ad.widget.show;

import java.util.concurrent.Callable;

public class RewardDeleteTask implements Callable {
    public final RewardDao holder;
    public final StorableReward[] entities;

    public RewardDeleteTask(RewardDao holder, StorableReward[] entities) {
        this.holder = holder;
        this.entities = entities;
    }

    @Override
    public Object call() {
        // If handleMultiple throws, setTransactionSuccessful is skipped, and endTransaction in the
        // finally block then rolls the deletions back.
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
