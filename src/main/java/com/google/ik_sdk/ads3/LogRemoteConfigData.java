/*
 * Singleton log message reporting whether RemoteConfigManager.extras holds any entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class LogRemoteConfigData extends Lambda implements Function0 {
	public static final LogRemoteConfigData INSTANCE = new LogRemoteConfigData();

	public LogRemoteConfigData() {
		super(0);
	}

	public static String buildMessage() {
		// The map is checked each time the message is built, so the text follows later changes to
		// extras.
		return "remoteConfigData=" + CoroutineLauncher.format(!RemoteConfigManager.extras.isEmpty());
	}

	@Override
	public final Object invoke() {
		return buildMessage();
	}
}
