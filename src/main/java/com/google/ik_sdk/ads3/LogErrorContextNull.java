/*
 * Lazy log message "screen=<screen> error context null", built only when invoked.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * A null screen prints as "null".
 */
public final class LogErrorContextNull extends Lambda implements Function0 {
	public final String screen;

	public LogErrorContextNull(String screen) {
		super(0);
		this.screen = screen;
	}

	@Override
	public final String invoke() {
		return "screen=" + this.screen + " error context null";
	}
}
