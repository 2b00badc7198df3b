/*
 * Shared singleton log message with the fixed text "start run".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogStartRun extends Lambda implements Function0 {
	/**
	 * CheckUpdateAppTask uses it when its check begins.
	 */
	public static final LogStartRun INSTANCE = new LogStartRun();

	public LogStartRun() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return "start run";
	}
}
