/*
 * Lazy log message "hasUpdate <flag>", with a space and no "=".
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * The flag is fixed when the object is constructed.
 */
public final class LogHasUpdate extends Lambda implements Function0 {
	public final boolean flag;

	public LogHasUpdate(boolean flag) {
		super(0);
		this.flag = flag;
	}

	@Override
	public final String invoke() {
		return "hasUpdate " + this.flag;
	}
}
