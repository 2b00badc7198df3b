package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Reports the manager's initialized flag, read when logged rather than when created.
 */
public final class LogDataHasCache extends mw3 implements Function0 {
	public static final LogDataHasCache INSTANCE = new LogDataHasCache();

	public LogDataHasCache() {
		super(0);
	}

	public static String buildMessage() {
		return "dataHasCache=" + RemoteConfigManager.isInitialized();
	}

	@Override
	public final Object invoke() {
		return buildMessage();
	}
}
