/*
 * Declares the data access for the SDK database, which IKSdkRoomDB_Impl serves with an
 * IKSdkDbDaoImpl built on first request. Most tables are written one DTO at a time and read back
 * as a single object. User billing and the default open data are the exceptions: they take list
 * inserts and have list reads. No delete takes a key, so clearing is always table-wide.
 */
package com.dortalor.android.sdk.data.db;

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
import java.util.List;

/**
 * Reads and writes of the SDK database: one insert, one delete-all and one read per table.
 */
public interface IKSdkDbDAO {
    /**
     * Takes the whole list in one call; getAllUserBilling reads it back as a list, and
     * getUserBillingDto reads a single entry.
     */
    void insertAllUserBilling(List<UserBillingDetail> users);

    /**
     * insertOther writes the backup config that getOtherDto reads and deleteAllOther clears, so
     * the method names differ from the DTO's name.
     */
    void insertOther(IKSdkBackupAdDto other);

    /**
     * The gk data is written, cleared and read through methods named after IKGkAdDto rather than
     * after a table.
     */
    void insertIKGkAdDto(IKGkAdDto gk);

    /**
     * There are two insert forms for the default open data, a list for a batch and
     * insertOpenDefault for one row; getAllOpenDefault and getOpenDefaultDto are the matching
     * reads.
     */
    void insertAllOpenDefault(List<IKSdkDataOpLocalDto> defaultOpenList);

    void insertOpenDefault(IKSdkDataOpLocalDto defaultOpen);

    /**
     * Each SDK ad-unit config (inter, open, native, banner, reward, first ad, and later the inline
     * banner, MREC, collapsible banner, full-screen native and audio icon) is written one DTO per
     * call.
     */
    void insertSDKInter(IKSdkInterDto sdkInterDto);

    void insertSDKOpen(IKSdkOpenDto sdkOpenDto);

    void insertSDKNative(IKSdkNativeDto sdkNativeDto);

    void insertSDKBanner(IKSdkBannerDto sdkBannerDto);

    void insertSDKReward(IKSdkRewardDto sdkRewardDto);

    void insertSDKFirstAd(IKSdkFirstAdDto sdkFirstAdDto);

    /**
     * The Config methods write the prod configs; each has a deleteAllSDKConfig method and a
     * getConfig method of the same kind.
     */
    void insertConfigOpen(IKSdkProdOpenDto configOpenDto);

    void insertConfigReward(IKSdkProdRewardDto configRewardDto);

    void insertConfigInter(IKSdkProdInterDto configInterDto);

    void insertConfigWidget(IKSdkProdWidgetDto configWidgetDto);

    void insertConfigNCL(IKSdkCustomNCLDto configNclDto);

    void insertSDKBannerInline( IKSdkBannerInlineDto sdkBannerInlineDto);

    void insertSDKMREC(IKSdkMRECDto sdkMrecDto);

    void insertSDKBannerCollapse( IKSdkBannerCollapseDto sdkBannerCollapseDto);

    void insertSDKNativeFullScreen( IKSdkNativeFullScreenDto sdkNativeFullScreenDto);

    void insertSDKAudioIcon(IKSdkAudioIconDto sdkAudioIconDto);

    /**
     * The deletes take no key, so none of them can pick out one row; deleteIKGkAdDto is also
     * table-wide despite its singular name.
     */
    void deleteAllUserBilling();

    void deleteAllOther();

    void deleteIKGkAdDto();

    void deleteAllDefaultOpen();

    void deleteAllSDKInter();

    void deleteAllSDKOpen();

    void deleteAllSDKNative();

    void deleteAllSDKBanner();

    void deleteAllSDKReward();

    void deleteAllSDKFirstAd();

    void deleteAllSDKConfigOpen();

    void deleteAllSDKConfigReward();

    void deleteAllSDKConfigInter();

    void deleteAllSDKConfigWidget();

    void deleteAllSDKConfigNCL();

    void deleteAllSDKBannerInline();

    void deleteAllSDKMREC();

    void deleteAllSDKBannerCollapse();

    void deleteAllSDKNativeFullScreen();

    void deleteAllSDKAudioIcon();

    /**
     * The only read that takes a key; it matches one billing entry by id.
     */
    UserBillingDetail getUserBillingDto(String id);

    List<UserBillingDetail> getAllUserBilling();

    IKGkAdDto getIKGkAdDto();

    IKSdkBackupAdDto getOtherDto();

    /**
     * Returns every stored default open row, while getOpenDefaultDto returns a single one.
     */
    List<IKSdkDataOpLocalDto> getAllOpenDefault();

    IKSdkDataOpLocalDto getOpenDefaultDto();

    /**
     * Each single-object read below is the counterpart of the insert method of the same kind
     * above.
     */
    IKSdkInterDto getSDKInter();

    IKSdkOpenDto getSDKOpen();

    IKSdkNativeDto getSDKNative();

    IKSdkBannerDto getSDKBanner();

    IKSdkBannerInlineDto getSDKBannerInline();

    IKSdkMRECDto getSDKMREC();

    IKSdkBannerCollapseDto getSDKBannerCollapse();

    IKSdkNativeFullScreenDto getSDKNativeFullScreen();

    IKSdkAudioIconDto getSDKAudioIcon();

    IKSdkRewardDto getSDKReward();

    IKSdkFirstAdDto getSDKFirstAd();

    IKSdkProdOpenDto getConfigOpen();

    IKSdkProdRewardDto getConfigReward();

    IKSdkProdInterDto getConfigInter();

    IKSdkProdWidgetDto getConfigWidget();

    IKSdkCustomNCLDto getConfigNCL();
}
