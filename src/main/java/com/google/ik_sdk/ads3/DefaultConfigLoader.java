/*
 * Loads Firebase Remote Config defaults from the SDK's bundled XML resource and returns them as a
 * JSONObject, or null. It runs as a coroutine body that never suspends.
 */
package com.google.ik_sdk.ads3;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser;
import com.dortalor.android.sdk.R;

import java.util.Map;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import org.json.JSONException;
import org.json.JSONObject;

public final class DefaultConfigLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context $context;

    public DefaultConfigLoader(Context context, Continuation continuation) {
        super(2, continuation);
        $context = context;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DefaultConfigLoader($context, continuation);
    }

    @Override // ax.bx.cx.pu2
    public final Object invoke(Object obj, Object obj2) {
        return ((DefaultConfigLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ConfigContainer configContainer;
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);

        // The parser reads the key and value pairs from the remote_config_defaults XML resource
        // into a map using the captured context.
        Map<String, String> defaultsFromXml = DefaultsXmlParser.getDefaultsFromXml($context, R.xml.remote_config_defaults);
        JSONObject jSONObject = null;
        try {
            // Building a ConfigContainer from the map can throw JSONException.
            configContainer = ConfigContainer.newBuilder().replaceConfigsWith(defaultsFromXml).build();
        } catch (JSONException unused) {
            // On a JSONException the error is swallowed and the result becomes null, not an
            // exception.
            configContainer = null;
        }
        if (configContainer != null) {
            jSONObject = configContainer.getConfigs();
        }

        // The result is null when the container could not be built. Otherwise it holds the configs
        // parsed from the XML defaults.
        return jSONObject;
    }
}
