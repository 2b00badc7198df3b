/*
 * Lazy log message "screen=<screen> onAdsShowed", built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Its text is identical to LogAdsShowedScreen's.
 */
public final class LogAdsShowedEvent extends Lambda implements Function0 {
	public final String screen;

	public LogAdsShowedEvent(String screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	public final String invoke() {
		return "screen=" + this.screen + " onAdsShowed";
	}
}
