/*
 * Lazy log message built from the whole exception.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogOnError extends Lambda implements Function0 {
	public final Exception exception;

	public LogOnError(Exception exception) {
		super(0);
		this.exception = exception;
	}

	@Override
	public final String invoke() {
		// Uses the exception's toString, which normally includes the class name as well as the
		// message.
		return "onError " + this.exception;
	}
}
