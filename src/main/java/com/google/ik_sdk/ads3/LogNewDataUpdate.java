/*
 * Lazy log message "newDataUpdate=<flag>", with the flag fixed at construction.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * The object is immutable once built.
 */
public final class LogNewDataUpdate extends Lambda implements Function0 {
	public final boolean flag;

	public LogNewDataUpdate(boolean flag) {
		super(0);
		this.flag = flag;
	}

	@Override
	public final String invoke() {
		return "newDataUpdate=" + this.flag;
	}
}
