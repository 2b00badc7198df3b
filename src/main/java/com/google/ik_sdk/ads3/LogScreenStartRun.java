/*
 * Lazy log message "screen=<screen>, start run", built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Note the comma, unlike LogStartRun's bare "start run".
 */
public final class LogScreenStartRun extends Lambda implements Function0 {
	public final String screen;

	public LogScreenStartRun(String screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	public final String invoke() {
		return "screen=" + this.screen + ", start run";
	}
}
