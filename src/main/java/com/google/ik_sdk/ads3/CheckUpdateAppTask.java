package com.google.ik_sdk.ads3;

import android.content.pm.PackageManager;

import ad.widget.show.AppInfoProvider;

import ad.widget.show.aa6;
import ad.widget.show.ba6;
import ad.widget.show.f36;
import ad.widget.show.ga7;
import ad.widget.show.m80;
import ad.widget.show.ms7;
import ad.widget.show.pu2;
import ad.widget.show.qp3;
import ad.widget.show.s67;

import com.google.gson.Gson;
import com.google.ik_sdk.ads4.PremiumChecker;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.android.sdk.data.dto.pub.UpdateAppDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that resolves to true only when the configured minimum version code is above the
 * installed one.
 */
public final class CheckUpdateAppTask extends ga7 implements pu2 {
	public final AdManager adController;

	public CheckUpdateAppTask(AdManager adController, Continuation continuation) {
		super(2, continuation);
		this.adController = adController;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return (Continuation) (new CheckUpdateAppTask(this.adController, continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CheckUpdateAppTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(ms7.a);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		// Called for effect only; its result is not used.
		qp3.e();
		// Rethrows if the coroutine was resumed with a failure.
		ba6.b(result);
		this.adController.showLogD("checkUpdateApp", LogStartRun.INSTANCE);

		try {
			f36 configJson = new f36();
			// The local screen value is used first; the remote value applies only when it is
			// blank.
			configJson.a = AdRegistry.currentScreen;

			try {
				aa6.a companion = aa6.b;

				// Falls back to the remote config value when no local config is set
				if (s67.C(AdRegistry.currentScreen)) {
					// A missing remote entry or a null string ends up as "", which skips the
					// version check.
					IKRemoteConfigValue remoteValue = (IKRemoteConfigValue) RemoteConfigManager.extras.get("update_app_config");

					String configString = null;
					if (remoteValue != null) {
						configString = remoteValue.getString();
					}
					if (configString == null) {
						configString = "";
					}

					configJson.a = configString;
				}

				Object ignored = aa6.b(ms7.a);
			} catch (Throwable throwable) {
				aa6.a companion = aa6.b;
				Object ignored = aa6.b(ba6.a(throwable));
			}

			// Blank config means no update is required, so the task returns false.
			if (!s67.C((CharSequence) configJson.a)) {
				UpdateAppDto updateAppDto = (new Gson()).fromJson((String) configJson.a, UpdateAppDto.class);

				try {
					if (false) {
						throw new PackageManager.NameNotFoundException();
					}

					long versionCode = PremiumChecker.getVersionCode(AppInfoProvider.INSTANCE.getPackageInfo());
					// Example: minVersionCode 120 and installed 118 gives true; equal codes give
					// false.
					if (updateAppDto.getMinVersionCode() > versionCode) {
						return m80.a(true);
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			this.adController.showLogD("checkUpdateApp", new LogError(e));
		}

		return m80.a(false);
	}
}
