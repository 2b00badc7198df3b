/*
 * Handles the outcome of a Firebase remote config fetch task. On success it logs the event and
 * launches a RemoteConfigSyncJob in RemoteConfigManager.scope. On a failed task it logs and
 * notifies the fail listener only when the manager is ready. On an exception it logs and always
 * notifies any registered fail listener.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteConfigCallback;
import ad.widget.show.RemoteConfigFailListener;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;
import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.pub.IKError;

public final class RemoteConfigFetchCallback implements RemoteConfigCallback {
	@Override
	public final void onComplete(Task value) {
		Intrinsics.checkNotNullParameter(value, "value");
		if (value.isSuccessful()) {
			RemoteConfigManager.INSTANCE.reportRemoteEvent("FirebaseRemoteCallback", OnCompleteMessage.INSTANCE);
			CoroutineLauncher.launch(RemoteConfigManager.scope, (scope, continuation) -> new RemoteConfigSyncJob().invoke(continuation));
		} else {
			RemoteConfigManager.INSTANCE.reportRemoteEvent("FirebaseRemoteCallback", FailLog.INSTANCE);
			// A failed task is reported to the listener only when the manager reports ready;
			// otherwise the failure is just logged.
			if (RemoteConfigManager.isReady()) {
				RemoteConfigFailListener failCallback = RemoteConfigManager.failListener;
				if (failCallback != null) {
					// The task's exception may be absent; it is passed to IKError as it is.
					Exception exception = value.getException();
					failCallback.onFail(new IKError(exception));
				}
			}
		}
	}

	@Override
	public final void onError(Exception error) {
		Intrinsics.checkNotNullParameter(error, "error");
		// The interface's default handling runs first, before this class logs and notifies.
		RemoteConfigCallback.DefaultImpls.onError(this, error);
		RemoteConfigManager.INSTANCE.reportRemoteEvent("FirebaseRemoteCallback", new LogOnError(error));
		// Unlike the failed-task path, this path does not check isReady.
		RemoteConfigFailListener failCallback = RemoteConfigManager.failListener;
		if (failCallback != null) {
			failCallback.onFail(new IKError(error));
		}

	}
}
