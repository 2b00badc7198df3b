/*
 * Forwards interstitial-style ad events to an InterstitialAdListener by posting each one to a
 * Handler. The listener therefore runs on that handler's thread, after the caller has returned.
 * The suspending progress callback forwards nothing.
 */
package com.google.ik_sdk.ads3;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class HandlerAdListener implements com.google.ik_sdk.listener.AdEventListener3 {
	public final Handler handler;
	public final InterstitialAdListener listener;

	@Override
	public final void onAdShowed(int progress) {
		final Handler handler = this.handler;
		final InterstitialAdListener adListener = this.listener;

		handler.post(() -> {
			dispatchAdProgress(adListener, progress);
		});
	}

	/**
	 * Runs on the handler thread; the listener must be non-null or the Intrinsics check rejects it.
	 */
	public static final void dispatchAdProgress(InterstitialAdListener sdkAdListener, int progress) {
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdShowed(progress);
	}

	@Override
	public final Object onAdShowedSuspend(int progress, Continuation continuation) {
		// Completes at once with Unit and does not post anything to the listener.
		Unit ins = Unit.INSTANCE;
		return ins;
	}

	@Override
	public final void onAdDismiss() {
		final Handler handler = this.handler;
		final InterstitialAdListener adListener = this.listener;

		handler.post(() -> {
			dispatchAdDismiss(adListener);
		});
	}

	/**
	 * The listener null check runs inside the posted task, so a null listener fails later on the
	 * handler thread, not in onAdDismiss.
	 */
	public static final void dispatchAdDismiss(InterstitialAdListener sdkAdListener) {
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdDismiss();
	}

	@Override
	public final void onAdShowFail(IKAdError error) {
		// The error is checked on the caller's thread before posting; the listener is checked only
		// when the task runs.
		Intrinsics.checkNotNullParameter(error, "error");
		final Handler handler = this.handler;
		final InterstitialAdListener adListener = this.listener;

		handler.post(() -> {
			dispatchAdShowFail(adListener, error);
		});
	}

	public static final void dispatchAdShowFail(InterstitialAdListener sdkAdListener, IKAdError error) {
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		Intrinsics.checkNotNullParameter(error, "$error");
		sdkAdListener.onAdShowFail(error);
	}

	public HandlerAdListener(Handler handler, InterstitialAdListener listener) {
		this.handler = handler;
		this.listener = listener;
	}
}
