package com.google.ik_sdk.load;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.init.TormeRaAdapter;
import com.google.ik_sdk.init.SdkInitializer;

import kotlin.jvm.functions.Function0;

/** Factory lambda: returns a {@link TormeRaAdapter} when {@link SdkInitializer#isSdkPresent()} is true,
 *  else {@code null}. */
public final class OptionalRewardAdFactory extends Lambda<Object> implements Function0<Object> {

    public static final OptionalRewardAdFactory INSTANCE = new OptionalRewardAdFactory();

    public OptionalRewardAdFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // A new adapter on every invoke, or null when the SDK is absent.
        return SdkInitializer.isSdkPresent() ? new TormeRaAdapter() : null;
    }
}
