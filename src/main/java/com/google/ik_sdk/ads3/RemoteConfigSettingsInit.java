package com.google.ik_sdk.ads3;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import kotlin.jvm.functions.Function1;

/**
 * Firebase remote config settings block that sets a 300-second minimum fetch interval and a
 * 30-second fetch timeout.
 */
public final class RemoteConfigSettingsInit extends Lambda implements Function1 {
	public static final RemoteConfigSettingsInit INSTANCE = new RemoteConfigSettingsInit();

	public RemoteConfigSettingsInit() {
		super(1);
	}

	@Override
	public final Object invoke(Object value) {
		FirebaseRemoteConfigSettings.Builder builder = (FirebaseRemoteConfigSettings.Builder) value;
		Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
		// Within 300 seconds (5 minutes) of the last successful fetch, fetches return cached
		// values instead of contacting the server.
		builder.setMinimumFetchIntervalInSeconds(300L);
		builder.setFetchTimeoutInSeconds(30L);
		// Returns Unit because the settings builder lambda produces no value.
		Unit unit = Unit.INSTANCE;
		return unit;
	}
}
