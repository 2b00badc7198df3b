/*
 * Declares the SDK database and its single DAO, and leaves building the database to RoomDbProvider
 * through getDatabase.
 */
package com.dortalor.android.sdk.data.db

import android.content.Context
import androidx.room.RoomDatabase
import com.google.ik_sdk.database.RoomDbProvider

/**
 * The SDK's Room database "ikm_sdk_database.db": twenty tables of ad configs and the user billing
 * config, all reached through one DAO.
 */
abstract class IKSdkRoomDB : RoomDatabase() {

    /**
     * IKSdkRoomDB_Impl builds the DAO on first call and returns the same one afterwards.
     */
    abstract fun commonAdsDao(): IKSdkDbDAO

    companion object {
        /** The process-wide database, set by RoomDbProvider on first use. */
        @JvmField
        @Volatile
        var instance: IKSdkRoomDB? = null

        /**
         * One provider serves the whole process because it lives in the companion.
         */
        private val provider = RoomDbProvider()

        @JvmStatic
        fun getDatabase(context: Context): IKSdkRoomDB = provider.getDatabase(context)
    }
}
