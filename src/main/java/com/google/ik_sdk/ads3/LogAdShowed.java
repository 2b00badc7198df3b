package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message for a screen's ad being shown.
 */
public final class LogAdShowed extends mw3 implements Function0 {
	public final String screen;

	public LogAdShowed(String screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	public final String invoke() {
		return "screen=" + this.screen + " onAdShowed";
	}
}
