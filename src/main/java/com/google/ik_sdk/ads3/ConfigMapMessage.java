/*
 * Lazily builds a log line telling whether a config map string is non-empty.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class ConfigMapMessage extends Lambda implements Function0 {
    public final String $configMap;

    public ConfigMapMessage(String str) {
        super(0);
        this.$configMap = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // "" gives false and "{}" gives true.
        return "configMap=" + CoroutineLauncher.format(Boolean.valueOf(this.$configMap.length() > 0));
    }
}
