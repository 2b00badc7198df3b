package com.google.ik_sdk.ads3;

import ad.widget.show.a36;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Prints field a of the result, read when logged.
 */
public final class LogActivityFound extends Lambda implements Function0 {
	public final a36 result;

	public LogActivityFound(a36 result) {
		super(0);
		this.result = result;
	}

	@Override
	public final String invoke() {
		return "activityFound=" + this.result.a;
	}
}
