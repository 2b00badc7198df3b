package com.google.ik_sdk.ads3;

import android.os.Handler;

import ad.widget.show.ms7;
import ad.widget.show.pp3;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

import kotlin.coroutines.Continuation;

/**
 * Posts each rewarded-ad event to the Handler's thread so the wrapper is always called there, in
 * posting order.
 */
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
		pp3.h(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdsShowed();
	}

	@Override
	public final Object onAdsSuspend(Continuation continuation) {
		ms7 unit = ms7.a;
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
		pp3.h(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdsDismiss();
	}

	@Override
	public final void onAdsShowFail(IKAdError error) {
		pp3.h(error, "error");
		final Handler handler = this.handler;
		final RewardedAdCallbackWrapper adListener = this.listener;

		handler.post(() -> {
			dispatchAdsShowFail(adListener, error);
		});
	}

	public static final void dispatchAdsShowFail(RewardedAdCallbackWrapper sdkAdListener, IKAdError error) {
		pp3.h(sdkAdListener, "$sdkAdListener");
		pp3.h(error, "$error");
		sdkAdListener.onAdsShowFail(error);
	}

	/**
	 * The reward event is posted like the others, so it is delivered after any events already
	 * queued on that handler.
	 */
	@Override
	public final void onAdsRewarded() {
		final Handler handler = this.handler;
		final RewardedAdCallbackWrapper adListener = this.listener;
		handler.post(() -> {
			dispatchAdsRewarded(adListener);
		});
	}

	public static final void dispatchAdsRewarded(RewardedAdCallbackWrapper sdkAdListener) {
		pp3.h(sdkAdListener, "$sdkAdListener");
		sdkAdListener.onAdsRewarded();
	}

	/**
	 * Neither argument is checked here; a null handler only fails when the first event is posted.
	 */
	public HandlerAdsListener(Handler handler, RewardedAdCallbackWrapper listener) {
		this.handler = handler;
		this.listener = listener;
	}
}
