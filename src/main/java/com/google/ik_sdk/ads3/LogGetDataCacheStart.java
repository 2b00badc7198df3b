/*
 * Shared singleton log message with the fixed text "getDataCache start".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogGetDataCacheStart extends Lambda implements Function0 {
	/**
	 * Stateless, so one instance serves every caller.
	 */
	public static final LogGetDataCacheStart INSTANCE = new LogGetDataCacheStart();

	public LogGetDataCacheStart() {
		super(0);
	}

	@Override
	public final Object invoke() {
		return "getDataCache start";
	}
}
