/*
 * Lazily builds a log line from a Firebase remote config exception.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import kotlin.jvm.functions.Function0;

public final class RemoteConfigErrorMessage extends Lambda implements Function0 {
    public final FirebaseRemoteConfigException $error;

    public RemoteConfigErrorMessage(FirebaseRemoteConfigException exception) {
        super(0);
        this.$error = exception;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // A null message is joined as the text "null", so the result is "onError null".
        return "onError " + this.$error.getMessage();
    }
}
