/*
 * Declares the abstract database type that hands out one data-access object each for analytic
 * events, advertising records, advertising events and rewards.
 */
package io.tormera.sdk.internal.storage.room;

import ad.widget.show.AdvertisingDao;
import ad.widget.show.AdvertisingEventDao;
import ad.widget.show.AnalyticEventDao;
import ad.widget.show.RewardDao;
import androidx.room.RoomDatabase;

public abstract class TormeraDatabase extends RoomDatabase {

    public abstract AnalyticEventDao getAnalyticEventDao();
    public abstract AdvertisingDao getAdvertisingDao();
    public abstract AdvertisingEventDao getAdvertisingEventDao();
    public abstract RewardDao getRewardDao();
}
