/*
 * Lazy log message reporting whether a native full-screen SDK config is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkNativeFullScreenDto;

import kotlin.jvm.functions.Function0;

public final class LogSdkNativeFullScreen extends Lambda implements Function0 {
	public final IKSdkNativeFullScreenDto dto;

	public LogSdkNativeFullScreen(IKSdkNativeFullScreenDto dto) {
		super(0);
		this.dto = dto;
	}

	@Override
	public final String invoke() {
		// Presence means only that the dto is non-null; its content is not checked.
		return "sdkNativeFs=" + CoroutineLauncher.format(this.dto != null);
	}
}
