/*
 * Both methods throw if the key is null and otherwise return it unchanged.
 */
package com.google.ik_sdk.h;

import kotlin.jvm.internal.Intrinsics;

public abstract class KeyNames {
    public static String asKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key;
    }

    public static String asDefaultKey(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return key;
    }
}
