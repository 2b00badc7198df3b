/*
 * Lazy log message "screen=<screen> onAdShowFail", with no error detail.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * See LogAdShowFailDetail for the variant that includes the error.
 */
public final class LogAdShowFail extends Lambda implements Function0 {
	public final String screen;

	public LogAdShowFail(String screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	public final String invoke() {
		return "screen=" + this.screen + " onAdShowFail";
	}
}
