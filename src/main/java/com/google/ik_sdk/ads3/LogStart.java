package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Lazy log message with no captured state, so one shared INSTANCE serves every call.
 */
public final class LogStart extends mw3 implements Function0 {
	public static final LogStart INSTANCE = new LogStart();

	public LogStart() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return "start";
	}
}
