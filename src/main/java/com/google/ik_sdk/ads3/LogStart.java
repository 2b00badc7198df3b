/*
 * Shared singleton log message with the fixed text "start".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogStart extends Lambda implements Function0 {
	public static final LogStart INSTANCE = new LogStart();

	public LogStart() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return "start";
	}
}
