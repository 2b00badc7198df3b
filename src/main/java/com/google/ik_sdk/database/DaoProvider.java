/*
 * Lazily creates one ConfigRepository around the DAO of the Room database opened from the context
 * held by AppContextHolder, and publishes it in the static ConfigRepository.instance; once it is
 * set, later calls return it without locking.
 */
package com.google.ik_sdk.database;

import android.content.Context;

import ad.widget.show.AppContextHolder;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.db.IKSdkRoomDB;

public final class DaoProvider {
    public final ConfigRepository getRepository() {
        ConfigRepository roomDb = ConfigRepository.instance;
        if (roomDb != null) {
            return roomDb;
        }
        // The null check is repeated under this provider's monitor, so callers that both missed
        // the fast path build only one repository.
        synchronized (this) {
            if (ConfigRepository.instance == null) {
                try {
                    Result.Companion aVar = Result.Companion;
                    AppContextHolder provider = AppContextHolder.getInstance();
                    roomDb = null;
                    Context context;
                    // A missing holder, context, database or DAO leaves roomDb null, so instance
                    // stays null and the next call tries again.
                    IKSdkRoomDB db = (provider == null || (context = AppContextHolder.getContext()) == null) ? null : IKSdkRoomDB.Companion.getDatabase(context);
                    if (db != null) {
                        IKSdkDbDAO commonAdsDao = db.commonAdsDao();
                        if (commonAdsDao != null) {
                            roomDb = new ConfigRepository(commonAdsDao);
                        }
                    }
                    ConfigRepository.instance = roomDb;
                    ResultKt.throwOnFailure(Unit.INSTANCE);
                } catch (Throwable th) {
                    Result.Companion aVar3 = Result.Companion;
                    // Errors while opening the database are caught here, and the call then returns
                    // instance, which may be null.
                    ResultKt.createFailure(th);
                }
            }
            roomDb = ConfigRepository.instance;
        }
        return roomDb;
    }
}
