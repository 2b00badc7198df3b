/*
 * Suspending task that decides whether the installed app is older than the minimum version in an
 * update-app JSON config. The JSON comes from AdRegistry.currentScreen, or from the
 * "update_app_config" remote config value when that is blank. The task returns boxed true only
 * when the config's minimum version code is above the installed one; every other outcome returns
 * false.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import android.content.pm.PackageManager;

import ad.widget.show.AppInfoProvider;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.jvm.internal.Ref;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.text.StringsKt;

import com.google.gson.Gson;
import com.google.ik_sdk.ads4.PremiumChecker;
import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;
import com.dortalor.android.sdk.data.dto.pub.UpdateAppDto;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class CheckUpdateAppTask extends SuspendLambda implements Function2<Object, Object, Object> {
	public final AdLoader2 adController;

	public CheckUpdateAppTask(AdLoader2 adController, Continuation continuation) {
		super(2, continuation);
		this.adController = adController;
	}

	@Override
	public final Continuation create(Object value, Continuation continuation) {
		return (Continuation) (new CheckUpdateAppTask(this.adController, continuation));
	}

	@Override
	public final Object invoke(Object scope, Object continuation) {
		return ((CheckUpdateAppTask) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object result) {
		IntrinsicsKt.getCOROUTINE_SUSPENDED();
		// Rethrows at once if the coroutine was resumed with a failure, before any work is done.
		ResultKt.throwOnFailure(result);
		this.adController.showLogD("checkUpdateApp", LogStartRun.INSTANCE);

		try {
			Ref.ObjectRef configJson = new Ref.ObjectRef();
			// A Ref holder is needed because the value is reassigned inside the try block below.
			configJson.element = AdRegistry.currentScreen;

			try {
				// Any throwable raised while reading the remote config is caught and discarded, so
				// configJson keeps the local value in that case.
				Result.Companion companion = Result.Companion;

				// Falls back to the remote config value when no local config is set
				if (StringsKt.isBlank((CharSequence) AdRegistry.currentScreen)) {
					IKRemoteConfigValue remoteValue = (IKRemoteConfigValue) RemoteConfigManager.extras.get("update_app_config");

					String configString = null;
					if (remoteValue != null) {
						configString = remoteValue.getString();
					}
					// A missing remote value or a null string becomes "", which the blank check
					// below treats as "no config".
					if (configString == null) {
						configString = "";
					}

					configJson.element = configString;
				}

				Object ignored = (Unit.INSTANCE);
			} catch (Throwable throwable) {
				Result.Companion companion = Result.Companion;
				Object ignored = (ResultKt.createFailure(throwable));
			}

			// With no config at all, the method skips parsing and returns false.
			if (!StringsKt.isBlank((CharSequence) (CharSequence) configJson.element)) {
				UpdateAppDto updateAppDto = (new Gson()).fromJson((String) configJson.element, UpdateAppDto.class);

				try {
					if (false) {
						throw new PackageManager.NameNotFoundException();
					}

					long versionCode = PremiumChecker.getVersionCode(AppInfoProvider.INSTANCE.getPackageInfo());
					// For example, a minVersionCode of 120 against an installed 115 returns true,
					// while 115 against 115 returns false.
					if (updateAppDto.getMinVersionCode() > versionCode) {
						return Boxing.boxBoolean(true);
					}
				} catch (PackageManager.NameNotFoundException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// Parse errors or any other exception are logged here and produce false, not a crash.
			this.adController.showLogD("checkUpdateApp", new LogError(e));
		}

		return Boxing.boxBoolean(false);
	}
}
