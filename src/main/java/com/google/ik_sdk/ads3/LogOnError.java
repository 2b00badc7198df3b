package com.google.ik_sdk.ads3;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Defers building the text until logged; the exception goes through string concatenation, so null
 * prints "null".
 */
public final class LogOnError extends mw3 implements Function0 {
	public final Exception exception;

	public LogOnError(Exception exception) {
		super(0);
		this.exception = exception;
	}

	@Override
	public final String invoke() {
		return "onError " + this.exception;
	}
}
