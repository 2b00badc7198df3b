/*
 * Lazy log message reporting whether a reward SDK config is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkRewardDto;

import kotlin.jvm.functions.Function0;

public final class LogSdkReward extends Lambda implements Function0 {
	public final IKSdkRewardDto dto;

	public LogSdkReward(IKSdkRewardDto dto) {
		super(0);
		this.dto = dto;
	}

	@Override
	public final String invoke() {
		// Only the dto's nullness is reported, formatted by CoroutineLauncher.format.
		return "sdkReward=" + CoroutineLauncher.format(this.dto != null);
	}
}
