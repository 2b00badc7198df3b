/*
 * Lazy log message reporting whether an open-ad SDK config is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkOpenDto;

import kotlin.jvm.functions.Function0;

public final class LogSdkOpen extends Lambda implements Function0 {
	public final IKSdkOpenDto dto;

	public LogSdkOpen(IKSdkOpenDto dto) {
		super(0);
		this.dto = dto;
	}

	@Override
	public final String invoke() {
		// Only the dto's nullness is reported, formatted by CoroutineLauncher.format.
		return "sdkOpen=" + CoroutineLauncher.format(this.dto != null);
	}
}
