/*
 * Continuation that lets RemoteConfigManager.checkVersionChanged resume after it suspends.
 */
package com.google.ik_sdk.ads3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class RemoteConfigContinuation extends ContinuationImpl {
	/**
	 * The tag and index fields hold values that the method keeps across a suspension.
	 */
	public String tag;
	public int index;
	public Object result;
	public int label;
	public final RemoteConfigManager manager;

	public RemoteConfigContinuation(RemoteConfigManager manager, Continuation continuation) {
		super(continuation);
		this.manager = manager;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// The sign bit marks this call as a resumption, so the method reuses this object instead
		// of allocating another.
		this.label |= Integer.MIN_VALUE;
		return RemoteConfigManager.checkVersionChanged(this.manager, this);
	}
}
