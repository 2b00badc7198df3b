/*
 * Passes ad load callbacks to an optional AdLoadListener; when that listener is null, both success
 * and failure are silently dropped.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import ad.widget.show.AdLoadListener;

import kotlin.jvm.internal.Intrinsics;

import com.dortalor.android.sdk.data.dto.pub.IKAdError;

public final class AdLoadListenerAdapter implements com.google.ik_sdk.listener.AdLoadListener2 {
	public final AdLoader2 adController;
	public final AdLoadListener listener;

	public AdLoadListenerAdapter(AdLoader2 adController, AdLoadListener listener) {
		this.adController = adController;
		this.listener = listener;
	}

	@Override
	public final void onAdLoadFail(IKAdError error) {
		// The error is rejected on the calling thread before forwarding, so a null error throws
		// even when no listener is set.
		Intrinsics.checkNotNullParameter(error, "error");
		AdLoadListener loadListener = this.listener;
		if (loadListener != null) {
			loadListener.onAdLoadFail(error);
		}

	}

	@Override
	public final void onAdLoaded() {
		AdLoadListener loadListener = this.listener;
		if (loadListener != null) {
			loadListener.onAdLoaded();
		}

	}
}
