/*
 * Lazy log message reporting whether RemoteConfigManager is initialized.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogDataHasCache extends Lambda implements Function0 {
	public static final LogDataHasCache INSTANCE = new LogDataHasCache();

	public LogDataHasCache() {
		super(0);
	}

	public static String buildMessage() {
		// The state is read each time the message is built, not once when the singleton is
		// created.
		return "dataHasCache=" + RemoteConfigManager.isInitialized();
	}

	@Override
	public final Object invoke() {
		return buildMessage();
	}
}
