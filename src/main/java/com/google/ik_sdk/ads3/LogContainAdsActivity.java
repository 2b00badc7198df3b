/*
 * Lazy log message naming the activity that holds the ads.
 */
package com.google.ik_sdk.ads3;

import android.app.Activity;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class LogContainAdsActivity extends Lambda implements Function0 {
	public final Activity activity;

	public LogContainAdsActivity(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final String invoke() {
		// The activity is added through its toString; null prints "null".
		return "containAdsActivity name=" + this.activity;
	}
}
