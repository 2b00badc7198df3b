/*
 * Stores and reads back ad-configuration records in a Room database through insert, delete-all and
 * query methods. Each insert and delete first asserts that it is not inside a suspending
 * transaction. It then does its work inside its own database transaction, so a thrown exception
 * rolls the whole call back. Deletes also borrow a precompiled statement from a holder field and
 * hand it back in a finally block. Reads borrow a pooled RoomSQLiteQuery, run a SELECT *, find
 * columns by name, and map either the first row or, for the two list reads, every row into DTOs.
 * Text columns holding structured values are turned back into objects by the converter instances
 * kept as fields on this object.
 */
package com.google.ik_sdk.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.converter.IKAdapterDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkCustomNCLConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdInterDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdOpenDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdRewardDetailDtoConverter;
import com.dortalor.android.sdk.data.converter.IKSdkProdWidgetDetailDtoConverter;
import com.dortalor.android.sdk.data.db.IKSdkDbDAO;
import com.dortalor.android.sdk.data.dto.sdk.IKGkAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkAudioIconDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerCollapseDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBannerInlineDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkCustomNCLDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkDataOpLocalDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkFirstAdDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkMRECDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdOpenDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDto;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;
import com.dortalor.android.sdk.data.dto.sdk.data.UserBillingDetail;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements IKSdkDbDAO over one RoomDatabase. Every helper and converter field is created once,
 * when the object is built, and reused on every call, so an instance stays bound to the database
 * passed to its constructor.
 */
public final class IKSdkDbDaoImpl implements IKSdkDbDAO {

    /**
     * The database that every method asserts against, opens transactions on and queries; each
     * insert helper and delete holder below is built from this same instance.
     */
    public final RoomDatabase database;

    /**
     * Writes lists of UserBillingDetail. Unlike most inserters here it is built from the database
     * alone, without a reference to this DAO.
     */
    public final UserBillingInsertAdapter userBillingInserter;

    /**
     * Insert helper used by insertOther for IKSdkBackupAdDto values, whose stored form getOtherDto
     * reads back column by column.
     */
    public final BackupAdInsertQuery backupInserter;

    /**
     * Insert helper behind insertIKGkAdDto; getIKGkAdDto reads back the same five columns idAuto,
     * inter, banner, open and reward.
     */
    public final GkAdDao gkAdInserter;

    /**
     * Serves both insertAllOpenDefault and insertOpenDefault, taking a list in one case and a
     * single value in the other, so the list and single writes share one helper.
     */
    public final DataOpLocalInsertAdapter openDefaultInserter;

    public final InterConfigInsertAdapter sdkInterInserter;

    public final OpenConfigInsertAdapter sdkOpenInserter;

    public final NativeConfigInsertAdapter sdkNativeInserter;

    public final BannerConfigInsertAdapter sdkBannerInserter;

    public final RewardConfigInsertAdapter sdkRewardInserter;

    /**
     * Insert helper for the first-ad record. Like userBillingInserter it is built without a
     * reference to this DAO.
     */
    public final FirstAdInsertQuery firstAdInserter;

    public final ProdOpenInsertQuery configOpenInserter;

    public final ProdRewardDao configRewardInserter;

    public final ProdInterDao configInterInserter;

    public final ProdWidgetDao configWidgetInserter;

    /**
     * Insert helper for the custom NCL record; getConfigNCL reads the result back with
     * customNclConverter.
     */
    public final CustomNclDao configNclInserter;

    public final BannerInlineDao sdkBannerInlineInserter;

    public final MrecDao sdkMrecInserter;

    public final BannerCollapseDao sdkBannerCollapseInserter;

    public final NativeFullScreenInsertAdapter sdkNativeFullScreenInserter;

    public final AudioIconInsertAdapter sdkAudioIconInserter;

    /**
     * From here down each field is a delete holder built from the database alone. A delete method
     * takes a statement from it with acquire and must hand it back with release.
     */
    public final BackupConfigDeleteAdapter otherDeleteQuery;

    public final GkTableClearQuery gkAdDeleteQuery;

    public final UserBillingConfigDeleteQuery userBillingDeleteQuery;

    public final DataOlcDeleteQuery defaultOpenDeleteQuery;

    public final InterConfigDeleteQuery sdkInterDeleteQuery;

    public final OpenConfigDeleteQuery sdkOpenDeleteQuery;

    public final DeleteNativeConfigQuery sdkNativeDeleteQuery;

    public final DeleteBannerConfigQuery sdkBannerDeleteQuery;

    public final DeleteRewardConfigQuery sdkRewardDeleteQuery;

    public final DeleteFirstConfigQuery firstAdDeleteQuery;

    public final DeleteOpenConfigQuery configOpenDeleteQuery;

    public final DeleteRewardConfigQuery2 configRewardDeleteQuery;

    public final DeleteInterConfigQuery configInterDeleteQuery;

    public final DeleteWidgetConfigQuery configWidgetDeleteQuery;

    public final DeleteNclConfigQuery configNclDeleteQuery;

    public final DeleteBannerInlineConfigQuery sdkBannerInlineDeleteQuery;

    public final DeleteMrecConfigQuery sdkMrecDeleteQuery;

    public final DeleteBannerClConfigQuery sdkBannerCollapseDeleteQuery;

    public final DeleteNativeFsConfigQuery sdkNativeFullScreenDeleteQuery;

    public final DeleteAudioIconQuery sdkAudioIconDeleteQuery;

    /**
     * Converts stored text for two kinds of column: toObject for the per-format columns of the gk
     * and backup tables, and toList for the adapters column of the open-default table and every
     * per-format config table.
     */
    public final IKAdapterDtoConverter adapterConverter = new IKAdapterDtoConverter();

    /**
     * Turns the data column of the prod open table into a list of IKSdkProdOpenDetailDto. Among
     * the reads here, only getConfigOpen uses it.
     */
    public final IKSdkProdOpenDetailDtoConverter prodOpenDetailConverter = new IKSdkProdOpenDetailDtoConverter();

    /**
     * Converter for the data column that getConfigReward reads; among the reads here it has no
     * other caller.
     */
    public final IKSdkProdRewardDetailDtoConverter prodRewardDetailConverter = new IKSdkProdRewardDetailDtoConverter();

    /**
     * Converter for the data column that getConfigInter reads back into IKSdkProdInterDetailDto
     * entries.
     */
    public final IKSdkProdInterDetailDtoConverter prodInterDetailConverter = new IKSdkProdInterDetailDtoConverter();

    /**
     * Converter for the data column that getConfigWidget reads back into IKSdkProdWidgetDetailDto
     * entries.
     */
    public final IKSdkProdWidgetDetailDtoConverter prodWidgetDetailConverter = new IKSdkProdWidgetDetailDtoConverter();

    /**
     * Converter for the data column of the custom NCL table, used by getConfigNCL.
     */
    public final IKSdkCustomNCLConverter customNclConverter = new IKSdkCustomNCLConverter();

    /**
     * Builds every insert helper and delete holder once against __db. Java runs the converter
     * field initializers above before this body, so the converters already exist when the helpers
     * that receive this object are created.
     */
    public IKSdkDbDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        // Takes only __db, unlike most inserters that follow.
        this.userBillingInserter = new UserBillingInsertAdapter(__db);
        // Receives this partly built DAO. The converter fields are already set at this point, but
        // the helper fields assigned after this line are still null.
        this.backupInserter = new BackupAdInsertQuery(this,__db);
        this.gkAdInserter = new GkAdDao(this,__db);
        this.openDefaultInserter = new DataOpLocalInsertAdapter(this,__db);
        this.sdkInterInserter = new InterConfigInsertAdapter(this,__db);
        this.sdkOpenInserter = new OpenConfigInsertAdapter(this,__db);
        this.sdkNativeInserter = new NativeConfigInsertAdapter(this,__db);
        this.sdkBannerInserter = new BannerConfigInsertAdapter(this,__db);
        this.sdkRewardInserter = new RewardConfigInsertAdapter(this,__db);
        // Like the user billing inserter, built from the database alone.
        this.firstAdInserter = new FirstAdInsertQuery(__db);
        this.configOpenInserter = new ProdOpenInsertQuery(this,__db);
        this.configRewardInserter = new ProdRewardDao(this,__db);
        this.configInterInserter = new ProdInterDao(this,__db);
        this.configWidgetInserter = new ProdWidgetDao(this,__db);
        this.configNclInserter = new CustomNclDao(this,__db);
        this.sdkBannerInlineInserter = new BannerInlineDao(this,__db);
        this.sdkMrecInserter = new MrecDao(this,__db);
        this.sdkBannerCollapseInserter = new BannerCollapseDao(this,__db);
        this.sdkNativeFullScreenInserter = new NativeFullScreenInsertAdapter(this,__db);
        this.sdkAudioIconInserter = new AudioIconInsertAdapter(this,__db);
        // The delete holders from here on take only the database, because the clear methods pass
        // them no values.
        this.otherDeleteQuery = new BackupConfigDeleteAdapter(__db);
        this.gkAdDeleteQuery = new GkTableClearQuery(__db);
        this.userBillingDeleteQuery = new UserBillingConfigDeleteQuery(__db);
        this.defaultOpenDeleteQuery = new DataOlcDeleteQuery(__db);
        this.sdkInterDeleteQuery = new InterConfigDeleteQuery(__db);
        this.sdkOpenDeleteQuery = new OpenConfigDeleteQuery(__db);
        this.sdkNativeDeleteQuery = new DeleteNativeConfigQuery(__db);
        this.sdkBannerDeleteQuery = new DeleteBannerConfigQuery(__db);
        this.sdkRewardDeleteQuery = new DeleteRewardConfigQuery(__db);
        this.firstAdDeleteQuery = new DeleteFirstConfigQuery(__db);
        this.configOpenDeleteQuery = new DeleteOpenConfigQuery(__db);
        this.configRewardDeleteQuery = new DeleteRewardConfigQuery2(__db);
        this.configInterDeleteQuery = new DeleteInterConfigQuery(__db);
        this.configWidgetDeleteQuery = new DeleteWidgetConfigQuery(__db);
        this.configNclDeleteQuery = new DeleteNclConfigQuery(__db);
        this.sdkBannerInlineDeleteQuery = new DeleteBannerInlineConfigQuery(__db);
        this.sdkMrecDeleteQuery = new DeleteMrecConfigQuery(__db);
        this.sdkBannerCollapseDeleteQuery = new DeleteBannerClConfigQuery(__db);
        this.sdkNativeFullScreenDeleteQuery = new DeleteNativeFsConfigQuery(__db);
        this.sdkAudioIconDeleteQuery = new DeleteAudioIconQuery(__db);
    }

    /**
     * Writes the whole list in one transaction. If the inserter throws part way through,
     * setTransactionSuccessful is skipped and endTransaction rolls back every row from this call,
     * so no part of the list is kept.
     */
    @Override
    public void insertAllUserBilling(final List<UserBillingDetail> users) {
        // Room rejects blocking DAO calls made from inside its suspending transactions; this check
        // throws at once instead of running the work on that path.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.userBillingInserter.insert(users);
            // Must come after the insert and before endTransaction; only a transaction marked this
            // way is committed when it ends.
            this.database.setTransactionSuccessful();
        } finally {
            // Sits in finally so the transaction ends on both the success and the exception path;
            // without it the transaction would stay open on this thread.
            this.database.endTransaction();
        }
    }

    /**
     * Stores one backup record under the same assert, begin, mark-successful and end sequence as
     * insertAllUserBilling. A failing insert leaves the table as it was before the call.
     */
    @Override
    public void insertOther(final IKSdkBackupAdDto other) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.backupInserter.insert(other);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Stores the gk record in its own transaction. Whether an earlier row is replaced or kept is
     * up to gkAdInserter, and getIKGkAdDto only ever maps the first row it gets back.
     */
    @Override
    public void insertIKGkAdDto(final IKGkAdDto gk) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.gkAdInserter.insert(gk);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * List form of the open-default write. All entries commit together or not at all, because the
     * single transaction covers the whole insert call.
     */
    @Override
    public void insertAllOpenDefault(final List<IKSdkDataOpLocalDto> defaultOpenList) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.openDefaultInserter.insert(defaultOpenList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Single-record form that shares openDefaultInserter with insertAllOpenDefault, so both
     * overloads write to the same table that the two open-default reads query.
     */
    @Override
    public void insertOpenDefault(final IKSdkDataOpLocalDto defaultOpen) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.openDefaultInserter.insert(defaultOpen);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the inter config record inside its own transaction; getSDKInter reads the first row
     * back.
     */
    @Override
    public void insertSDKInter(final IKSdkInterDto sdkInterDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkInterInserter.insert(sdkInterDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the open config record; the matching read is getSDKOpen and the matching clear is
     * deleteAllSDKOpen.
     */
    @Override
    public void insertSDKOpen(final IKSdkOpenDto sdkOpenDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkOpenInserter.insert(sdkOpenDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the native config record through sdkNativeInserter inside one transaction.
     */
    @Override
    public void insertSDKNative(final IKSdkNativeDto sdkNativeDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkNativeInserter.insert(sdkNativeDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the banner config record; a failing insert rolls back because the success mark is
     * only reached after it returns.
     */
    @Override
    public void insertSDKBanner(final IKSdkBannerDto sdkBannerDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkBannerInserter.insert(sdkBannerDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the reward config record that getSDKReward maps back through adapterConverter.toList.
     */
    @Override
    public void insertSDKReward(final IKSdkRewardDto sdkRewardDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkRewardInserter.insert(sdkRewardDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the fourteen-field first-ad record that getSDKFirstAd rebuilds through a single
     * constructor call.
     */
    @Override
    public void insertSDKFirstAd(final IKSdkFirstAdDto sdkFirstAdDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.firstAdInserter.insert(sdkFirstAdDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the prod open config, whose list-valued data is read back by getConfigOpen through
     * prodOpenDetailConverter.
     */
    @Override
    public void insertConfigOpen(final IKSdkProdOpenDto configOpenDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.configOpenInserter.insert(configOpenDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the prod reward config inside its own transaction; getConfigReward is its counterpart
     * read.
     */
    @Override
    public void insertConfigReward(final IKSdkProdRewardDto configRewardDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.configRewardInserter.insert(configRewardDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the prod inter config; getConfigInter reads idAuto, label and data back from the
     * first row.
     */
    @Override
    public void insertConfigInter(final IKSdkProdInterDto configInterDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.configInterInserter.insert(configInterDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the prod widget config; the widget converter rebuilds its data list on read.
     */
    @Override
    public void insertConfigWidget(final IKSdkProdWidgetDto configWidgetDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.configWidgetInserter.insert(configWidgetDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the custom NCL config that getConfigNCL reads back.
     */
    @Override
    public void insertConfigNCL(final IKSdkCustomNCLDto configNclDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.configNclInserter.insert(configNclDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the inline banner config; same transaction pattern, counterpart read
     * getSDKBannerInline.
     */
    @Override
    public void insertSDKBannerInline(
            final IKSdkBannerInlineDto sdkBannerInlineDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkBannerInlineInserter.insert(sdkBannerInlineDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the MREC config; counterpart read getSDKMREC and clear deleteAllSDKMREC.
     */
    @Override
    public void insertSDKMREC(final IKSdkMRECDto sdkMrecDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkMrecInserter.insert(sdkMrecDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the collapsible banner config through sdkBannerCollapseInserter inside one
     * transaction.
     */
    @Override
    public void insertSDKBannerCollapse(
            final IKSdkBannerCollapseDto sdkBannerCollapseDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkBannerCollapseInserter.insert(sdkBannerCollapseDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the native full-screen config; getSDKNativeFullScreen reads the first row back.
     */
    @Override
    public void insertSDKNativeFullScreen(
            final IKSdkNativeFullScreenDto sdkNativeFullScreenDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkNativeFullScreenInserter.insert(sdkNativeFullScreenDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Writes the audio icon config. It is the last insert, and like every other insert it opens
     * its own transaction rather than joining a wider one.
     */
    @Override
    public void insertSDKAudioIcon(final IKSdkAudioIconDto sdkAudioIconDto) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.sdkAudioIconInserter.insert(sdkAudioIconDto);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties the user billing data by running the statement from userBillingDeleteQuery. The
     * statement is acquired outside the transaction and released in the outer finally, so it goes
     * back to its holder even if beginTransaction or the delete throws.
     */
    @Override
    public void deleteAllUserBilling() {
        this.database.assertNotSuspendingTransaction();
        // Borrows the holder's precompiled statement instead of compiling new SQL on every call;
        // the release below hands it back.
        final SupportSQLiteStatement _stmt = this.userBillingDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                // Returns the number of rows removed, but the count is dropped, so clearing an
                // already empty table completes normally.
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                // The inner finally ends the transaction first; the outer finally then releases
                // the statement, so the two steps always run in that order.
                this.database.endTransaction();
            }
        } finally {
            // Hands the statement back so its holder can reuse it on the next call to this method.
            this.userBillingDeleteQuery.release(_stmt);
        }
    }

    /**
     * Runs the statement from otherDeleteQuery with the same nesting as deleteAllUserBilling:
     * acquire, transaction around the delete, release last.
     */
    @Override
    public void deleteAllOther() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.otherDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.otherDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears through gkAdDeleteQuery. After it commits, getIKGkAdDto returns null until a new
     * record is inserted, provided the statement removes every row.
     */
    @Override
    public void deleteIKGkAdDto() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.gkAdDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.gkAdDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the open-default data through defaultOpenDeleteQuery. Both open-default inserts write
     * the table that this method's counterpart reads query.
     */
    @Override
    public void deleteAllDefaultOpen() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.defaultOpenDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.defaultOpenDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the inter config through sdkInterDeleteQuery, inside its own transaction.
     */
    @Override
    public void deleteAllSDKInter() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkInterDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkInterDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the open config through sdkOpenDeleteQuery; the rows removed are not reported to the
     * caller.
     */
    @Override
    public void deleteAllSDKOpen() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkOpenDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkOpenDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the native config through sdkNativeDeleteQuery; an exception from the delete rolls
     * back and still releases the statement.
     */
    @Override
    public void deleteAllSDKNative() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkNativeDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkNativeDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the banner config through sdkBannerDeleteQuery, with the same acquire, transaction
     * and release order.
     */
    @Override
    public void deleteAllSDKBanner() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkBannerDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkBannerDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the reward config through sdkRewardDeleteQuery.
     */
    @Override
    public void deleteAllSDKReward() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkRewardDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkRewardDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the first-ad record through firstAdDeleteQuery, inside its own transaction.
     */
    @Override
    public void deleteAllSDKFirstAd() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.firstAdDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.firstAdDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the prod open config through configOpenDeleteQuery.
     */
    @Override
    public void deleteAllSDKConfigOpen() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.configOpenDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.configOpenDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the prod reward config. The holder is the DeleteRewardConfigQuery2 type, kept apart
     * from the sdkRewardDeleteQuery holder used by deleteAllSDKReward.
     */
    @Override
    public void deleteAllSDKConfigReward() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.configRewardDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.configRewardDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the prod inter config through configInterDeleteQuery.
     */
    @Override
    public void deleteAllSDKConfigInter() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.configInterDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.configInterDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the prod widget config through configWidgetDeleteQuery.
     */
    @Override
    public void deleteAllSDKConfigWidget() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.configWidgetDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.configWidgetDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the custom NCL config through configNclDeleteQuery.
     */
    @Override
    public void deleteAllSDKConfigNCL() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.configNclDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.configNclDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the inline banner config through sdkBannerInlineDeleteQuery.
     */
    @Override
    public void deleteAllSDKBannerInline() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkBannerInlineDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkBannerInlineDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the MREC config through sdkMrecDeleteQuery.
     */
    @Override
    public void deleteAllSDKMREC() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkMrecDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkMrecDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the collapsible banner config through sdkBannerCollapseDeleteQuery.
     */
    @Override
    public void deleteAllSDKBannerCollapse() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkBannerCollapseDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkBannerCollapseDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the native full-screen config through sdkNativeFullScreenDeleteQuery.
     */
    @Override
    public void deleteAllSDKNativeFullScreen() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkNativeFullScreenDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkNativeFullScreenDeleteQuery.release(_stmt);
        }
    }

    /**
     * Clears the audio icon config. It is the last delete, with the same acquire, transaction,
     * delete, end, release order as the others.
     */
    @Override
    public void deleteAllSDKAudioIcon() {
        this.database.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = this.sdkAudioIconDeleteQuery.acquire();
        try {
            this.database.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                this.database.setTransactionSuccessful();
            } finally {
                this.database.endTransaction();
            }
        } finally {
            this.sdkAudioIconDeleteQuery.release(_stmt);
        }
    }

    /**
     * Finds one billing row by orderId and returns null when nothing matches. A null id is bound
     * as SQL NULL, and orderId = NULL is never true in SQL, so a null id also gives null.
     */
    @Override
    public UserBillingDetail getUserBillingDto(final String id) {
        final String sql = "SELECT * FROM ik_sdk_user_billing_config WHERE orderId = ?";
        // Borrows a pooled query with one bind slot; the 1 must equal the number of ? marks in
        // sql. The finally below returns the query to the pool once the cursor has been opened.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 1);
        // SQLite bind positions start at 1, so the single ? is slot 1, not 0.
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.database.assertNotSuspendingTransaction();
        final String _tmpOrderId;
        final String _tmpEndDate;
        UserBillingDetail _result = null;
        // false means the cursor is not copied into memory first, and null means no cancellation
        // signal. The cursor stays open until the finally closes it.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Columns are found by name, so their order in the table does not matter; a renamed or
            // missing column makes this throw before any row is read.
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            // moveToFirst is false for an empty result, which leaves _result null. Only the first
            // row is mapped even if several rows share the same orderId.
            if (_cursor.moveToFirst()) {
                // Each string column is checked for NULL before reading, so a NULL endDate becomes
                // a Java null rather than being read with getString.
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                // For example, a row with orderId set and endDate NULL yields a UserBillingDetail
                // with a null end date.
                _result = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
            }
            return _result;
        } finally {
            // Runs even if a column lookup throws, so the cursor is closed and the pooled query
            // released on every path after the query ran.
            _cursor.close();
            _statement.release();
        }

    }

    /**
     * Maps every billing row into a list. An empty table gives an empty list, not null.
     */
    @Override
    public List<UserBillingDetail> getAllUserBilling() {
        final String _sql = "SELECT * FROM ik_sdk_user_billing_config";
        // Zero bind slots, because this SQL has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Declared outside the loop and overwritten for each row; each row still gets its own new
        // UserBillingDetail.
        String _tmpOrderId;
        String _tmpEndDate;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
            final int _cursorIndexOfEndDate = CursorUtil.getColumnIndexOrThrow(_cursor, "endDate");
            // Sized from getCount so the list does not have to grow; for example, 3 rows give an
            // initial capacity of 3.
            final ArrayList<UserBillingDetail> _result = new ArrayList<UserBillingDetail>(_cursor.getCount());
            // The cursor starts before the first row, so the first moveToNext lands on row one,
            // and the loop stops after the last row.
            while(_cursor.moveToNext()) {
                final UserBillingDetail _item;
                if (_cursor.isNull(_cursorIndexOfOrderId)) {
                    _tmpOrderId = null;
                } else {
                    _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                }
                if (_cursor.isNull(_cursorIndexOfEndDate)) {
                    _tmpEndDate = null;
                } else {
                    _tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
                }
                _item = new UserBillingDetail(_tmpOrderId,_tmpEndDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first gk row into an IKGkAdDto filled through setters, or returns null when the
     * table is empty.
     */
    @Override
    public IKGkAdDto getIKGkAdDto() {
        final String _sql = "SELECT * FROM ik_sdk_gk";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Declared final outside the try and assigned exactly once inside the row branch, which
        // the compiler allows because both paths of the null check set it.
        final Integer _tmpIdAuto;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfInter = CursorUtil.getColumnIndexOrThrow(_cursor, "inter");
            final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
            IKGkAdDto _result = null;
            if (_cursor.moveToFirst()) {
                // Built with the no-argument constructor before any column is read, unlike the
                // per-format reads, which need idAuto for their constructors.
                _result = new IKGkAdDto();
                // idAuto is read as a nullable Integer here, so a NULL column stays null instead
                // of becoming a primitive value.
                if (_cursor.isNull(_cursorIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                }
                _result.setIdAuto(_tmpIdAuto);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInter)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInter);
                }
                // The stored text, or null for a NULL column, goes to adapterConverter.toObject.
                // What comes back for null is decided by the converter, not by this method.
                _result.setInter(this.adapterConverter.toObject(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBanner);
                }
                // Same pattern as inter: a null-checked string read, then toObject; the banner,
                // open and reward columns each fill their own setter.
                _result.setBanner(this.adapterConverter.toObject(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpen)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOpen);
                }
                _result.setOpen(this.adapterConverter.toObject(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReward)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReward);
                }
                _result.setReward(this.adapterConverter.toObject(_tmp_3));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first backup row. It follows getIKGkAdDto for idAuto, inter, banner, open and
     * reward, then converts four more columns the same way.
     */
    @Override
    public IKSdkBackupAdDto getOtherDto() {
        final String _sql = "SELECT * FROM ik_sdk_backup_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final Integer _tmpIdAuto;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfInter = CursorUtil.getColumnIndexOrThrow(_cursor, "inter");
            final int _cursorIndexOfBanner = CursorUtil.getColumnIndexOrThrow(_cursor, "banner");
            final int _cursorIndexOfOpen = CursorUtil.getColumnIndexOrThrow(_cursor, "open");
            final int _cursorIndexOfReward = CursorUtil.getColumnIndexOrThrow(_cursor, "reward");
            // These four extra columns must exist in the backup table; if any is missing,
            // getColumnIndexOrThrow fails before any row is read.
            final int _cursorIndexOfBannerInline = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerInline");
            final int _cursorIndexOfMrec = CursorUtil.getColumnIndexOrThrow(_cursor, "mrec");
            final int _cursorIndexOfBannerCollapse = CursorUtil.getColumnIndexOrThrow(_cursor, "bannerCollapse");
            final int _cursorIndexOfNativeFull = CursorUtil.getColumnIndexOrThrow(_cursor, "nativeFull");

            // Stays null when the table is empty, which is what callers get back in that case.
            IKSdkBackupAdDto _result = null;
            if (_cursor.moveToFirst()) {
                _result = new IKSdkBackupAdDto();
                if (_cursor.isNull(_cursorIndexOfIdAuto)) {
                    _tmpIdAuto = null;
                } else {
                    _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                }
                _result.setIdAuto(_tmpIdAuto);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfInter)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfInter);
                }
                _result.setInter(this.adapterConverter.toObject(_tmp));
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfBanner)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getString(_cursorIndexOfBanner);
                }
                _result.setBanner(this.adapterConverter.toObject(_tmp_1));
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfOpen)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getString(_cursorIndexOfOpen);
                }
                _result.setOpen(this.adapterConverter.toObject(_tmp_2));
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfReward)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getString(_cursorIndexOfReward);
                }
                _result.setReward(this.adapterConverter.toObject(_tmp_3));

                // The same null check and toObject call repeats for bannerInline, mrec,
                // bannerCollapse and nativeFull, each into its own setter.
                final String _tmp4;
                if (_cursor.isNull(_cursorIndexOfBannerInline)) {
                    _tmp4 = null;
                } else {
                    _tmp4 = _cursor.getString(_cursorIndexOfBannerInline);
                }
                _result.setBannerInline(this.adapterConverter.toObject(_tmp4));

                final String _tmp5;
                if (_cursor.isNull(_cursorIndexOfMrec)) {
                    _tmp5 = null;
                } else {
                    _tmp5 = _cursor.getString(_cursorIndexOfMrec);
                }
                _result.setMrec(this.adapterConverter.toObject(_tmp5));

                final String _tmp6;
                if (_cursor.isNull(_cursorIndexOfBannerCollapse)) {
                    _tmp6 = null;
                } else {
                    _tmp6 = _cursor.getString(_cursorIndexOfBannerCollapse);
                }
                _result.setBannerCollapse(this.adapterConverter.toObject(_tmp6));

                final String _tmp7;
                if (_cursor.isNull(_cursorIndexOfNativeFull)) {
                    _tmp7 = null;
                } else {
                    _tmp7 = _cursor.getString(_cursorIndexOfNativeFull);
                }
                // nativeFull is the last column mapped; a new column added to the backup DTO needs
                // its own index lookup above and a block like this one.
                _result.setNativeFull(this.adapterConverter.toObject(_tmp7));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Maps every open-default row into a list; an empty table gives an empty list. Each entry is
     * built from idAuto and validDate, then completed through setters.
     */
    @Override
    public List<IKSdkDataOpLocalDto> getAllOpenDefault() {
        final String _sql = "SELECT * FROM ik_sdk_data_o_lc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // Reused across loop passes; each pass overwrites all five before building the item, so
        // nothing carries over from the previous row.
        int _tmpIdAuto;
        String _tmpValidDate;
        String _tmpLoadMode;
        Integer _tmpMaxQueue;
        String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            final ArrayList<IKSdkDataOpLocalDto> _result = new ArrayList<IKSdkDataOpLocalDto>(_cursor.getCount());
            while(_cursor.moveToNext()) {
                final IKSdkDataOpLocalDto _item;
                // idAuto is read with getInt and no null check, so this column is treated as
                // always set.
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                // Only idAuto and validDate go through the constructor; loadMode, maxQueue, label
                // and adapters are applied afterwards by setters.
                _item = new IKSdkDataOpLocalDto(_tmpIdAuto,_tmpValidDate);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _item.setLoadMode(_tmpLoadMode);
                // maxQueue keeps the three cases apart: a stored 5 becomes 5, and NULL becomes
                // null rather than 0.
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _item.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _item.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // The adapters column goes through toList, unlike the gk and backup columns, which
                // use toObject.
                _item.setAdapters(this.adapterConverter.toList(_tmp));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Uses the same table and mapping as getAllOpenDefault but stops after one row. The SQL has no
     * ORDER BY, so with several rows SQLite decides which one comes first.
     */
    @Override
    public IKSdkDataOpLocalDto getOpenDefaultDto() {
        final String _sql = "SELECT * FROM ik_sdk_data_o_lc";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpValidDate;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfValidDate = CursorUtil.getColumnIndexOrThrow(_cursor, "validDate");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkDataOpLocalDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfValidDate)) {
                    _tmpValidDate = null;
                } else {
                    _tmpValidDate = _cursor.getString(_cursorIndexOfValidDate);
                }
                // The DTO is created only when a row exists, so an empty table returns null
                // instead of an object with defaults.
                _result = new IKSdkDataOpLocalDto(_tmpIdAuto,_tmpValidDate);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first inter config row. The open, native, banner, inline banner, MREC, collapsible
     * banner, native full-screen, audio icon and reward reads below map the same five columns the
     * same way.
     */
    @Override
    public IKSdkInterDto getSDKInter() {
        final String _sql = "SELECT * FROM ik_sdk_inter_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        // These finals are assigned once inside the row branch; when the table is empty they stay
        // unassigned, which is allowed because they are never read in that case.
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkInterDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // Only idAuto goes through the constructor, so a DTO exists as soon as a row
                // exists, even if every other column is NULL.
                _result = new IKSdkInterDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                // A NULL maxQueue is passed on as null, so the DTO's setter must accept null.
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // A NULL adapters column reaches toList as null; the converter decides whether
                // that becomes null or an empty list.
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first open config row, using the same five-column mapping as getSDKInter.
     */
    @Override
    public IKSdkOpenDto getSDKOpen() {
        final String _sql = "SELECT * FROM ik_sdk_open_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkOpenDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // The constructor takes idAuto alone; the other four columns are set one by one,
                // in the same order as their index lookups.
                _result = new IKSdkOpenDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first native config row into an IKSdkNativeDto, or returns null when the table is
     * empty.
     */
    @Override
    public IKSdkNativeDto getSDKNative() {
        final String _sql = "SELECT * FROM ik_sdk_native_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkNativeDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // As in the other per-format reads, the object is built from idAuto before the
                // nullable columns are read.
                _result = new IKSdkNativeDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first banner config row; same five columns and the same null handling as
     * getSDKInter.
     */
    @Override
    public IKSdkBannerDto getSDKBanner() {
        final String _sql = "SELECT * FROM ik_sdk_banner_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkBannerDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkBannerDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // adapterConverter is shared by every per-format read, so changing how it parses
                // text affects all of them at once.
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first inline banner config row; the table name is the only difference from
     * getSDKBanner.
     */
    @Override
    public IKSdkBannerInlineDto getSDKBannerInline() {
        final String _sql = "SELECT * FROM ik_sdk_banner_inline_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkBannerInlineDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // The DTO type comes from the import list and must offer a constructor taking the
                // int idAuto.
                _result = new IKSdkBannerInlineDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first MREC config row into an IKSdkMRECDto.
     */
    @Override
    public IKSdkMRECDto getSDKMREC() {
        final String _sql = "SELECT * FROM ik_sdk_mrec_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkMRECDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkMRECDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    // getInt inside the non-null branch: a stored 3 becomes Integer 3, while NULL
                    // skips the read entirely.
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first row of the collapsible banner table, using the same five-column mapping.
     */
    @Override
    public IKSdkBannerCollapseDto getSDKBannerCollapse() {
        final String _sql = "SELECT * FROM ik_sdk_banner_cl_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkBannerCollapseDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // Created before loadMode is read; if a later column lookup had failed, the method
                // would already have thrown before reaching this point.
                _result = new IKSdkBannerCollapseDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first native full-screen config row, with the same null handling as the other
     * per-format reads.
     */
    @Override
    public IKSdkNativeFullScreenDto getSDKNativeFullScreen() {
        final String _sql = "SELECT * FROM ik_sdk_native_fs_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkNativeFullScreenDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkNativeFullScreenDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // adapters is converted last; a NULL column still reaches the converter, as null.
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first audio icon row. It has the same five columns as the ad-format tables and
     * uses the same converter for adapters.
     */
    @Override
    public IKSdkAudioIconDto getSDKAudioIcon() {
        final String _sql = "SELECT * FROM ik_sdk_audio_icon";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkAudioIconDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                // Built from idAuto only; label and the other nullable fields follow through
                // setters.
                _result = new IKSdkAudioIconDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first reward config row into an IKSdkRewardDto, or returns null when the table is
     * empty.
     */
    @Override
    public IKSdkRewardDto getSDKReward() {
        final String _sql = "SELECT * FROM ik_sdk_reward_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLoadMode;
        final Integer _tmpMaxQueue;
        final String _tmpLabel;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLoadMode = CursorUtil.getColumnIndexOrThrow(_cursor, "loadMode");
            final int _cursorIndexOfMaxQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "maxQueue");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfAdapters = CursorUtil.getColumnIndexOrThrow(_cursor, "adapters");
            IKSdkRewardDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                _result = new IKSdkRewardDto(_tmpIdAuto);
                if (_cursor.isNull(_cursorIndexOfLoadMode)) {
                    _tmpLoadMode = null;
                } else {
                    _tmpLoadMode = _cursor.getString(_cursorIndexOfLoadMode);
                }
                _result.setLoadMode(_tmpLoadMode);
                if (_cursor.isNull(_cursorIndexOfMaxQueue)) {
                    _tmpMaxQueue = null;
                } else {
                    _tmpMaxQueue = _cursor.getInt(_cursorIndexOfMaxQueue);
                }
                _result.setMaxQueue(_tmpMaxQueue);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                _result.setLabel(_tmpLabel);
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfAdapters)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfAdapters);
                }
                // The last column of the shared five-column pattern; the cursor is closed and the
                // query released in the finally right after.
                _result.setAdapters(this.adapterConverter.toList(_tmp));
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Rebuilds the single first-ad record from fourteen columns: strings, nullable Longs for the
     * timing values, and nullable Booleans decoded from integers, all passed to one constructor.
     */
    @Override
    public IKSdkFirstAdDto getSDKFirstAd() {
        final String _sql = "SELECT * FROM ik_prod_first_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpAdFormat;
        final String _tmpAdNetwork;
        final String _tmpBackupAdFormat;
        final Boolean _tmpBackupAdEnable;
        // Integer holders for the raw 0, non-zero or NULL values of four flag columns. They are
        // declared final outside the try and assigned once inside the row branch.
        final Integer _tmp;
        final Integer _tmp_1;
        final Integer _tmp_3;
        final Integer _tmp_5;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfAdFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "adFormat");
            final int _cursorIndexOfAdNetwork = CursorUtil.getColumnIndexOrThrow(_cursor, "adNetwork");
            final int _cursorIndexOfBackupAdFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "backupAdFormat");
            final int _cursorIndexOfBackupAdEnable = CursorUtil.getColumnIndexOrThrow(_cursor, "backupAdEnable");
            final int _cursorIndexOfTimeOut = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOut");
            final int _cursorIndexOfTimeExtend = CursorUtil.getColumnIndexOrThrow(_cursor, "timeExtend");
            final int _cursorIndexOfTimeReload = CursorUtil.getColumnIndexOrThrow(_cursor, "timeReload");
            final int _cursorIndexOfTimeOutSoon = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutSoon");
            final int _cursorIndexOfTimeOutWaitLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "timeOutWaitLoading");
            final int _cursorIndexOfEnableTimeOutWaitLoading = CursorUtil.getColumnIndexOrThrow(_cursor, "enableTimeOutWaitLoading");
            final int _cursorIndexOfDisableAd = CursorUtil.getColumnIndexOrThrow(_cursor, "disableAd");
            final int _cursorIndexOfDisableDataLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "disableDataLocal");
            final int _cursorIndexOfEnableBid = CursorUtil.getColumnIndexOrThrow(_cursor, "enableBid");
            IKSdkFirstAdDto _result = null;
            if (_cursor.moveToFirst()) {
                // idAuto is read with getInt and no null check, the same as in the other
                // single-row reads.
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfAdFormat)) {
                    _tmpAdFormat = null;
                } else {
                    _tmpAdFormat = _cursor.getString(_cursorIndexOfAdFormat);
                }
                if (_cursor.isNull(_cursorIndexOfAdNetwork)) {
                    _tmpAdNetwork = null;
                } else {
                    _tmpAdNetwork = _cursor.getString(_cursorIndexOfAdNetwork);
                }
                if (_cursor.isNull(_cursorIndexOfBackupAdFormat)) {
                    _tmpBackupAdFormat = null;
                } else {
                    _tmpBackupAdFormat = _cursor.getString(_cursorIndexOfBackupAdFormat);
                }
                // Kept local because only backupAdEnable uses it; the other flags use the holders
                // declared above the try.
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfBackupAdEnable)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfBackupAdEnable);
                }
                // Three-state decode: NULL gives null, 0 gives false, and any other integer gives
                // true; for example, a stored 2 gives true.
                if (_tmp_2 == null) {
                    _tmpBackupAdEnable = null;
                } else {
                    _tmpBackupAdEnable = _tmp_2 != 0;
                }
                final Long _tmpTimeOut_1;
                if (_cursor.isNull(_cursorIndexOfTimeOut)) {
                    _tmpTimeOut_1 = null;
                } else {
                    // getLong keeps the full 64-bit value, and a NULL timeOut stays null rather
                    // than becoming 0.
                    _tmpTimeOut_1 = _cursor.getLong(_cursorIndexOfTimeOut);
                }

                Long _tmpTimeExtend_1;
                if( _cursor.isNull(_cursorIndexOfTimeExtend)){
                    _tmpTimeExtend_1 = null;
                }else {
                    _tmpTimeExtend_1 = _cursor.getLong(_cursorIndexOfTimeExtend);
                }

                Long _tmpTimeReload_1;
                if( _cursor.isNull(_cursorIndexOfTimeReload)){
                    _tmpTimeReload_1 = null;
                }else {
                    _tmpTimeReload_1 = _cursor.getLong(_cursorIndexOfTimeReload);
                }

                Long _tmpTimeOutSoon_1;
                if( _cursor.isNull(_cursorIndexOfTimeOutSoon)){
                    _tmpTimeOutSoon_1 = null;
                }else {
                    _tmpTimeOutSoon_1 = _cursor.getLong(_cursorIndexOfTimeOutSoon);
                }

                Long _tmpTimeOutWaitLoading_1;
                if( _cursor.isNull(_cursorIndexOfTimeOutWaitLoading)){
                    _tmpTimeOutWaitLoading_1 = null;
                }else {
                    _tmpTimeOutWaitLoading_1 = _cursor.getLong(_cursorIndexOfTimeOutWaitLoading);
                }

                // Not declared final, unlike the earlier locals; it is still assigned once on each
                // path before the constructor reads it.
                Boolean _tmpEnableTimeOutWaitLoading_1;
                if( _cursor.isNull(_cursorIndexOfEnableTimeOutWaitLoading)){
                    _tmp = null;
                }else {
                    _tmp = _cursor.getInt(_cursorIndexOfEnableTimeOutWaitLoading);
                }
                if(_tmp == null)
                {
                    _tmpEnableTimeOutWaitLoading_1 = null;
                }else {
                    // Same decode as backupAdEnable: a stored 1 gives true and a stored 0 gives
                    // false.
                    _tmpEnableTimeOutWaitLoading_1 = _tmp != 0;
                }

                Boolean _tmpDisableAd_1;
                if( _cursor.isNull(_cursorIndexOfDisableAd)){
                    _tmp_1 = null;
                }else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfDisableAd);
                }
                if(_tmp_1 == null)
                {
                    _tmpDisableAd_1 = null;
                }else {
                    // disableAd becomes null, false or true by the same rule, so the DTO can tell
                    // a missing value apart from false.
                    _tmpDisableAd_1 = _tmp_1 != 0;
                }

                Boolean _tmpDisableDataLocal_1;
                if( _cursor.isNull(_cursorIndexOfDisableDataLocal)){
                    _tmp_3 = null;
                }else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfDisableDataLocal);
                }
                if(_tmp_3 == null)
                {
                    _tmpDisableDataLocal_1 = null;
                }else {
                    _tmpDisableDataLocal_1 = _tmp_3 != 0;
                }

                Boolean _tmpEnableBid_1;
                if( _cursor.isNull(_cursorIndexOfEnableBid)){
                    _tmp_5 = null;
                }else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfEnableBid);
                }
                if(_tmp_5 == null)
                {
                    _tmpEnableBid_1 = null;
                }else {
                    _tmpEnableBid_1 = _tmp_5 != 0;
                }
                // All fourteen values go to the constructor by position, so their order must match
                // its parameters exactly. Swapping two of the Long timing values would still
                // compile and would mix them up.
                _result = new IKSdkFirstAdDto(_tmpIdAuto, _tmpAdFormat, _tmpAdNetwork, _tmpBackupAdFormat, _tmpBackupAdEnable, _tmpTimeOut_1, _tmpTimeExtend_1, _tmpTimeReload_1, _tmpTimeOutSoon_1, _tmpTimeOutWaitLoading_1, _tmpEnableTimeOutWaitLoading_1, _tmpDisableAd_1, _tmpDisableDataLocal_1, _tmpEnableBid_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first prod open row: idAuto, label, and a data column turned into a list by
     * prodOpenDetailConverter.
     */
    @Override
    public IKSdkProdOpenDto getConfigOpen() {
        final String _sql = "SELECT * FROM ik_prod_open_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLabel;
        final List<IKSdkProdOpenDetailDto> _tmpData;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            IKSdkProdOpenDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // The converter gets the raw text, or null for a NULL column, and its result goes
                // straight into the constructor.
                _tmpData = this.prodOpenDetailConverter.toList(_tmp);
                // Unlike the per-format reads, everything goes through the constructor here; there
                // are no setter calls afterwards.
                _result = new IKSdkProdOpenDto(_tmpIdAuto,_tmpLabel,_tmpData);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first prod reward row; same three columns as getConfigOpen but decoded with
     * prodRewardDetailConverter.
     */
    @Override
    public IKSdkProdRewardDto getConfigReward() {
        final String _sql = "SELECT * FROM ik_prod_reward_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLabel;
        final List<IKSdkProdRewardDetailDto> _tmpData;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            IKSdkProdRewardDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // Each prod read uses its own converter for data, so the reward list cannot be
                // decoded with the open or inter converters.
                _tmpData = this.prodRewardDetailConverter.toList(_tmp);
                _result = new IKSdkProdRewardDto(_tmpIdAuto,_tmpLabel,_tmpData);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first prod inter row and decodes data with prodInterDetailConverter.
     */
    @Override
    public IKSdkProdInterDto getConfigInter() {
        final String _sql = "SELECT * FROM ik_prod_inter_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLabel;
        final List<IKSdkProdInterDetailDto> _tmpData;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            IKSdkProdInterDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                _tmpData = this.prodInterDetailConverter.toList(_tmp);
                // Returns null when the table is empty, because this constructor call only runs
                // inside the moveToFirst branch.
                _result = new IKSdkProdInterDto(_tmpIdAuto,_tmpLabel,_tmpData);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first prod widget row and decodes data into IKSdkProdWidgetDetailDto entries.
     */
    @Override
    public IKSdkProdWidgetDto getConfigWidget() {
        final String _sql = "SELECT * FROM ik_prod_widget_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLabel;
        final List<IKSdkProdWidgetDetailDto> _tmpData;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            IKSdkProdWidgetDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // A NULL data column reaches the widget converter as null; what it returns for
                // null decides the DTO's data value.
                _tmpData = this.prodWidgetDetailConverter.toList(_tmp);
                _result = new IKSdkProdWidgetDto(_tmpIdAuto,_tmpLabel,_tmpData);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Reads the first custom NCL row; same idAuto, label and data layout as the prod reads,
     * decoded by customNclConverter.
     */
    @Override
    public IKSdkCustomNCLDto getConfigNCL() {
        final String _sql = "SELECT * FROM ik_sdk_custom_ncl_config";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();
        final int _tmpIdAuto;
        final String _tmpLabel;
        final java.util.List<IKSdkCustomNCLDetailDto> _tmpData;
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfIdAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "idAuto");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            IKSdkCustomNCLDto _result = null;
            if (_cursor.moveToFirst()) {
                _tmpIdAuto = _cursor.getInt(_cursorIndexOfIdAuto);
                if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                }
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfData);
                }
                // customNclConverter is used only by this read, so it decides how stored NCL text
                // becomes IKSdkCustomNCLDetailDto entries.
                _tmpData = this.customNclConverter.toList(_tmp);
                _result = new IKSdkCustomNCLDto(_tmpIdAuto,_tmpLabel,_tmpData);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the pooled query, the same ending as every other read
            // once its cursor is open.
            _cursor.close();
            _statement.release();
        }
    }
}
