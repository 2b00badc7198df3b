/*
 * Lazy log message for a failed ad show that includes the screen and the error.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.jvm.functions.Function0;

public final class LogAdShowFailDetail extends Lambda implements Function0 {
	public final String screen;
	public final IKAdError error;

	public LogAdShowFailDetail(String screen, IKAdError error) {
		super(0);
		this.screen = screen;
		this.error = error;
	}

	@Override
	public final String invoke() {
		// The error is added through its toString, so its readable form depends on IKAdError; a
		// null error prints "null".
		return "screen=" + this.screen + " onAdShowFail " + this.error;
	}
}
