/*
 * Lazy log message "screen=<screen> onAdsShowTimeout", built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * A null screen prints as "null".
 */
public final class LogAdsShowTimeout extends Lambda implements Function0 {
	public final String screen;

	public LogAdsShowTimeout(String screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	public final String invoke() {
		return "screen=" + this.screen + " onAdsShowTimeout";
	}
}
