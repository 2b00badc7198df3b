/*
 * Coroutine body that returns remote config values as a map from key to IKRemoteConfigValue. If
 * RemoteConfigManager.extras holds entries, that map is returned as is. Otherwise a fresh map is
 * filled from every entry the Firebase remote config instance holds. The body contains no
 * suspension point, so the result comes back on the first resume.
 */
package com.google.ik_sdk.ads3;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import com.dortalor.android.sdk.data.dto.pub.IKRemoteConfigValue;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class RemoteConfigMapLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public RemoteConfigMapLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteConfigMapLoader(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Each call builds a new instance bound to the given continuation and runs it at once. The
        // scope argument is not used.
        return new RemoteConfigMapLoader(continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure.
        ResultKt.throwOnFailure(obj);
        Map map;
        // Without cached values, build the map from the locally stored ones
        if (RemoteConfigManager.extras.isEmpty()) {
            map = new HashMap<>();
            // getAll is read on each call, so the map reflects the values present at that moment.
            for (Map.Entry entry : (Set<Map.Entry>) (Set) RemoteConfigManager.INSTANCE.getFirebaseConfig().getAll().entrySet()) {
                // Each locally stored value is wrapped as an IKRemoteConfigValue.
                map.put(entry.getKey(), new IKRemoteConfigValue(entry.getValue()));
            }
        } else {
            // The shared map itself is returned, so changes a caller makes to it also show in
            // RemoteConfigManager.extras.
            map = RemoteConfigManager.extras;
        }
        return map;
    }
}
