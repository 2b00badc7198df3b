/*
 * Declares the DAO accessor that RewardTestDatabase_Impl implements with one lazily built
 * RewardDao.
 */
package ad.widget.show;

import androidx.room.RoomDatabase;

/** In-memory Room database holding only the StorableReward table, for RewardDaoTest. */
public abstract class RewardTestDatabase extends RoomDatabase {
    public abstract RewardDao rewardDao();
}
