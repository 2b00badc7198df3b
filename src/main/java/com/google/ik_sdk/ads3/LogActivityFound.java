/*
 * Lazy log message reporting a boolean read from a shared Ref.BooleanRef.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogActivityFound extends Lambda implements Function0 {
	public final Ref.BooleanRef result;

	/**
	 * The Ref is read only when the message is built, so later writes to it show in the log text.
	 */
	public LogActivityFound(Ref.BooleanRef result) {
		super(0);
		this.result = result;
	}

	/** For a value already known (the show checker's Kotlin local). */
	public LogActivityFound(boolean found) {
		this(booleanRef(found));
	}

	/**
	 * Wraps the value in a fresh Ref that nothing else holds, so the logged value stays fixed.
	 */
	private static Ref.BooleanRef booleanRef(boolean value) {
		Ref.BooleanRef ref = new Ref.BooleanRef();
		ref.element = value;
		return ref;
	}

	@Override
	public final String invoke() {
		return "activityFound=" + this.result.element;
	}
}
