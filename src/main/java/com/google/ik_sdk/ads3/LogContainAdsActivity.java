package com.google.ik_sdk.ads3;

import android.app.Activity;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Logs the activity through its toString, so a null activity prints "null".
 */
public final class LogContainAdsActivity extends mw3 implements Function0 {
	public final Activity activity;

	public LogContainAdsActivity(Activity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final String invoke() {
		return "containAdsActivity name=" + this.activity;
	}
}
