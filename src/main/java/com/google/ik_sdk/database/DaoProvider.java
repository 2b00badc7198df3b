package com.google.ik_sdk.database;

import android.content.Context;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.c93;
import ad.widget.show.ms7;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;

/**
 * Lazily builds one shared ConfigRepository with double-checked locking; returns null when no
 * context or database is available.
 */
public final class DaoProvider {
    public final ConfigRepository getRepository() {
        // Fast path without locking once the shared instance exists.
        ConfigRepository roomDb = ConfigRepository.instance;
        if (roomDb != null) {
            return roomDb;
        }
        // Re-checked under the lock so two threads racing past the fast path create only one
        // repository.
        synchronized (this) {
            if (ConfigRepository.instance == null) {
                try {
                    aa6.a aVar = aa6.b;
                    c93 provider = c93.b.b();
                    // Cleared so a missing context, database or DAO leaves the shared instance
                    // null.
                    roomDb = null;
                    Context context;
                    // A null provider or a null context skips database creation entirely.
                    IKSdkRoomDB db = (provider == null || (context = provider.b()) == null) ? null : IKSdkRoomDB.Companion.getDatabase(context);
                    if (db != null) {
                        IKSdkDbDAO commonAdsDao = db.commonAdsDao();
                        if (commonAdsDao != null) {
                            roomDb = new ConfigRepository(commonAdsDao);
                        }
                    }
                    // Stored even when null, so a later call retries creation rather than caching
                    // a failure.
                    ConfigRepository.instance = roomDb;
                    aa6.b(ms7.a);
                } catch (Throwable th) {
                    aa6.a aVar3 = aa6.b;
                    aa6.b(ba6.a(th));
                }
            }
            // Read back under the lock so the value returned is the one another thread may have
            // stored.
            roomDb = ConfigRepository.instance;
        }
        return roomDb;
    }
}
