/*
 * Relays rewarded ad events (showed, dismissed, show failed, rewarded) to a
 * RewardedAdCallbackWrapper by posting each one to a Handler. Every callback therefore runs on the
 * handler's thread, and events arrive in the order they were posted. The suspending loading
 * callback returns Unit without notifying the wrapper.
 */
package com.google.ik_sdk.ads3;

import android.os.Handler;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

public final class HandlerAdsListener implements com.google.ik_sdk.listener.SdkAdsEventListener {
	public final Handler handler;
	public final RewardedAdCallbackWrapper listener;

	@Override
	public final void onAdsShowed() {
		final Handler handler = this.handler;
		final RewardedAdCallbackWrapper adListener = this.listener;
		handler.post(() -> {
			dispatchAdsShowed(adListener);
		});
	}

	public static final void dispatchAdsShowed(RewardedAdCallbackWrapper sdkAdListener) {
		// A null wrapper passes the constructor and fails here, when the posted task runs on the
		// handler thread.
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdsShowed();
	}

	@Override
	public final Object onAdsShowLoading(Continuation continuation) {
		// Returns Unit immediately, so onAdsShowLoading never reaches the wrapper and never
		// suspends.
		Unit unit = Unit.INSTANCE;
		return unit;
	}

	@Override
	public final void onAdsDismiss() {
		final Handler handler = this.handler;
		final RewardedAdCallbackWrapper adListener = this.listener;
		handler.post(() -> {
			dispatchAdsDismiss(adListener);
		});
	}

	public static final void dispatchAdsDismiss(RewardedAdCallbackWrapper sdkAdListener) {
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdsDismiss();
	}

	@Override
	public final void onAdsShowFail(IKAdError error) {
		// The error is checked on the calling thread, so a null error throws before anything is
		// posted.
		Intrinsics.checkNotNullParameter(error, "error");
		final Handler handler = this.handler;
		final RewardedAdCallbackWrapper adListener = this.listener;

		handler.post(() -> {
			dispatchAdsShowFail(adListener, error);
		});
	}

	public static final void dispatchAdsShowFail(RewardedAdCallbackWrapper sdkAdListener, IKAdError error) {
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		Intrinsics.checkNotNullParameter(error, "$error");
		sdkAdListener.onAdsShowFail(error);
	}

	@Override
	public final void onAdsRewarded() {
		final Handler handler = this.handler;
		final RewardedAdCallbackWrapper adListener = this.listener;
		// Rewarded is posted like the other events, so it keeps its order relative to a dismiss
		// posted earlier on the same handler.
		handler.post(() -> {
			dispatchAdsRewarded(adListener);
		});
	}

	public static final void dispatchAdsRewarded(RewardedAdCallbackWrapper sdkAdListener) {
		Intrinsics.checkNotNullParameter(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdsRewarded();
	}

	public HandlerAdsListener(Handler handler, RewardedAdCallbackWrapper listener) {
		this.handler = handler;
		this.listener = listener;
	}
}
