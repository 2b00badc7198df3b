/*
 * Binds one backup-ad record into a Room insert that replaces any existing row with the same key
 * in the ik_sdk_backup_config table. Room calls createQuery to get SQL with nine placeholders,
 * then calls bind for each entity to fill them in column order. The id is bound as an integer.
 * Each of the eight ad-format sub-objects is turned into a string by the converter on the owning
 * DAO, so that converter must be set before any insert.
 */
package com.google.ik_sdk.database;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkBackupAdDto;

public final class BackupAdInsertQuery extends EntityInsertionAdapter {
    /**
     * Owning DAO, kept only to reach its adapterConverter for serialising the nested ad configs.
     */
    public final IKSdkDbDaoImpl database;

    public BackupAdInsertQuery(IKSdkDbDaoImpl sdkDatabase, RoomDatabase database) {
        super(database);
        this.database = sdkDatabase;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object value) {
        // Room passes entities untyped; anything other than an IKSdkBackupAdDto fails here with a
        // ClassCastException.
        IKSdkBackupAdDto backupAdDto = (IKSdkBackupAdDto)value;
        // A null id binds SQL NULL; otherwise the id's intValue is widened back to long for
        // bindLong.
        if(backupAdDto.getIdAuto() == null) {
            statement.bindNull(1);
        }
        else {
            statement.bindLong(1, backupAdDto.getIdAuto().intValue());
        }
        // Placeholder indexes are 1-based and follow the column list in createQuery: idAuto is 1,
        // inter 2, and so on through nativeFull at 9. A null converter result becomes SQL NULL
        // rather than a string.
        String interJson = this.database.adapterConverter.fromObject(backupAdDto.getInter());
        if(interJson == null) {
            statement.bindNull(2);
        }
        else {
            statement.bindString(2, interJson);
        }
        String bannerJson = this.database.adapterConverter.fromObject(backupAdDto.getBanner());
        if(bannerJson == null) {
            statement.bindNull(3);
        }
        else {
            statement.bindString(3, bannerJson);
        }
        String openJson = this.database.adapterConverter.fromObject(backupAdDto.getOpen());
        if(openJson == null) {
            statement.bindNull(4);
        }
        else {
            statement.bindString(4, openJson);
        }
        String rewardJson = this.database.adapterConverter.fromObject(backupAdDto.getReward());
        if(rewardJson == null) {
            statement.bindNull(5);
        }
        else {
            statement.bindString(5, rewardJson);
        }
        String bannerInlineJson = this.database.adapterConverter.fromObject(backupAdDto.getBannerInline());
        if(bannerInlineJson == null) {
            statement.bindNull(6);
        }
        else {
            statement.bindString(6, bannerInlineJson);
        }
        String mrecJson = this.database.adapterConverter.fromObject(backupAdDto.getMrec());
        if(mrecJson == null) {
            statement.bindNull(7);
        }
        else {
            statement.bindString(7, mrecJson);
        }
        String bannerCollapseJson = this.database.adapterConverter.fromObject(backupAdDto.getBannerCollapse());
        if(bannerCollapseJson == null) {
            statement.bindNull(8);
        }
        else {
            statement.bindString(8, bannerCollapseJson);
        }
        String nativeFullJson = this.database.adapterConverter.fromObject(backupAdDto.getNativeFull());
        if(nativeFullJson == null) {
            statement.bindNull(9);
            // The early return takes the place of an else branch, with the same effect as the
            // earlier columns.
            return;
        }
        statement.bindString(9, nativeFullJson);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE makes a second insert with the same key overwrite the stored row instead of
        // failing on the constraint.
        return "INSERT OR REPLACE INTO `ik_sdk_backup_config` (`idAuto`,`inter`,`banner`,`open`,`reward`,`bannerInline`,`mrec`,`bannerCollapse`,`nativeFull`) VALUES (?,?,?,?,?,?,?,?,?)";
    }
}
