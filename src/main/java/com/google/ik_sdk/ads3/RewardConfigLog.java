/*
 * Creates a log line reporting whether the rewarded-ad config carries any data entries, formatted
 * through CoroutineLauncher.toLogValue.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdRewardDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class RewardConfigLog extends Lambda implements Function0 {
    public final IKSdkProdRewardDto rewardDto;

    public RewardConfigLog(IKSdkProdRewardDto rewardDto) {
        super(0);
        this.rewardDto = rewardDto;
    }

    @Override
    public final String invoke() {
        Collection collection;
        boolean hasData;
        IKSdkProdRewardDto rewardDto = this.rewardDto;
        // A null DTO, null data or an empty collection all produce false. Only at least one entry
        // produces true, so an absent config logs "configReward=" with the false value instead of
        // failing.
        if (rewardDto != null) {
            collection = rewardDto.getData();
        } else {
            collection = null;
        }
        if (collection != null && !collection.isEmpty()) {
            hasData = true;
        } else {
            hasData = false;
        }
        return "configReward=" + CoroutineLauncher.toLogValue(Boolean.valueOf(hasData));
    }
}
