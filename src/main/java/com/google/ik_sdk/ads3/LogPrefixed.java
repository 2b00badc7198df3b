/*
 * Log message that prepends a prefix and a colon to another lazy message.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogPrefixed extends Lambda implements Function0 {
	public final String prefix;
	public final Function0 message;

	public LogPrefixed(String prefix, Function0 message) {
		super(0);
		this.prefix = prefix;
		this.message = message;
	}

	@Override
	public final String invoke() {
		// The inner message is built only when this one is invoked; for example, prefix "x" with
		// inner "start" gives "x:start".
		return this.prefix + ":" + this.message.invoke();
	}
}
