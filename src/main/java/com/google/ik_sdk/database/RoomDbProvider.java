/*
 * Returns the single Room database kept in IKSdkRoomDB.instance. It is built on first use with
 * double-checked locking, so concurrent first callers on this provider open it only once.
 */
package com.google.ik_sdk.database;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.Room;

import com.dortalor.android.sdk.data.db.IKSdkRoomDB;

public final class RoomDbProvider {
    public final IKSdkRoomDB getDatabase(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        IKSdkRoomDB iKSdkRoomDB = IKSdkRoomDB.instance;
        if (iKSdkRoomDB == null) {
            synchronized (this) {
                iKSdkRoomDB = IKSdkRoomDB.instance;
                if (iKSdkRoomDB == null) {
                    // fallbackToDestructiveMigration lets Room drop and recreate the tables of
                    // ikm_sdk_database.db when a version change has no migration, so stored rows
                    // are lost instead of the open failing.
                    IKSdkRoomDB iKSdkRoomDB2 = (IKSdkRoomDB) Room
                            .databaseBuilder(context, IKSdkRoomDB.class, "ikm_sdk_database.db")
                            .fallbackToDestructiveMigration()
                            .build();
                    IKSdkRoomDB.instance = iKSdkRoomDB2;
                    iKSdkRoomDB = iKSdkRoomDB2;
                }
            }
        }
        return iKSdkRoomDB;
    }
}
