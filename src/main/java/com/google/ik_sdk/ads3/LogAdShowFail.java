package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message built only when invoked, reporting a show failure for one screen.
 */
public final class LogAdShowFail extends mw3 implements Function0 {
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
