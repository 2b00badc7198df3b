/*
 * Lazy log message "remoteVersion=<version>", built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * A null version prints as "null".
 */
public final class LogRemoteVersion extends Lambda implements Function0 {
	public final String version;

	public LogRemoteVersion(String version) {
		super(0);
		this.version = version;
	}

	@Override
	public final String invoke() {
		return "remoteVersion=" + this.version;
	}
}
