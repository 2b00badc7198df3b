package com.google.ik_sdk.ads3;

import ad.widget.show.ms7;
import ad.widget.show.mw3;
import ad.widget.show.pp3;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

/**
 * Sets remote-config fetch settings, used as the block of a settings builder.
 */
public final class RemoteConfigSettingsInit extends mw3 implements Function1 {
	public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

	public RemoteConfigSettingsInit() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
		pp3.h(builder, "$this$remoteConfigSettings");
		// Fetches are throttled: a new fetch is served at most once per 300 seconds (five
		// minutes).
		builder.setMinimumFetchIntervalInSeconds(300L);
		// A fetch that takes longer than 30 seconds is treated as failed.
		builder.setFetchTimeoutInSeconds(30L);
		ms7 unit = ms7.a;
		return unit;
	}
}
