/*
 * Lazy log message reporting whether a cached string is non-empty.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class LogGetCache extends Lambda implements Function0 {
	public final String cache;

	public LogGetCache(String cache) {
		super(0);
		this.cache = cache;
	}

	@Override
	public final String invoke() {
		// The cache must be non-null when the message is built; an empty string reports false.
		return "getCache=" + CoroutineLauncher.format(this.cache.length() > 0);
	}
}
