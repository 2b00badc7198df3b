/*
 * Continuation that lets AdLoader2.checkAvailableFirstAds resume after it suspends; it stores the
 * pending result and label, then re-enters that method with itself.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class AdCheckContinuation extends ContinuationImpl {
	public boolean flag;
	public Object result;
	public int label;
	public final AdLoader2 manager;

	public AdCheckContinuation(AdLoader2 manager, Continuation continuation) {
		super(continuation);
		this.manager = manager;
	}

	@Override
	public final Object invokeSuspend(Object result) {
		this.result = result;
		// Setting the sign bit marks this call as a resumption, so the method reuses this object
		// rather than wrapping a new continuation.
		this.label |= Integer.MIN_VALUE;
		return this.manager.checkAvailableFirstAds(false, false, false, false, this);
	}
}
