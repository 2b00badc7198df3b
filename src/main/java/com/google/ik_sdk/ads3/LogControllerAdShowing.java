/*
 * Lazy log message "controllerAdShowing=<flag>", with the flag fixed at construction.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Unlike LogActivityFound, this value cannot change after construction.
 */
public final class LogControllerAdShowing extends Lambda implements Function0 {
	public final boolean flag;

	public LogControllerAdShowing(boolean flag) {
		super(0);
		this.flag = flag;
	}

	@Override
	public final String invoke() {
		return "controllerAdShowing=" + this.flag;
	}
}
