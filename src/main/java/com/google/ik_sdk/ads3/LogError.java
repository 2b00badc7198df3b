/*
 * Lazy log message built from an exception's message.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogError extends Lambda implements Function0 {
	public final Exception exception;

	public LogError(Exception exception) {
		super(0);
		this.exception = exception;
	}

	@Override
	public final String invoke() {
		// An exception with no message gives "error null".
		return "error " + this.exception.getMessage();
	}
}
