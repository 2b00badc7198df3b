/*
 * Builds a log line showing the Adjust app token, trimmed of surrounding whitespace, followed by a
 * fixed production environment label. The token is a string constant, so every call gives the same
 * text.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;

public final class TokenEnvironmentLog extends Lambda<Object> implements Function0<Object> {
    public static final TokenEnvironmentLog INSTANCE = new TokenEnvironmentLog();

    public TokenEnvironmentLog() {
        super(0);
    }

    public static String message() {
        CharSequence token = StringsKt.trim("YOUR_ADJUST_APP_TOKEN");
        StringBuilder stringBuilder = new StringBuilder("token = ");
        stringBuilder.append(token.toString());
        stringBuilder.append(", environment = production");
        return stringBuilder.toString();
    }

    @Override
    public final Object invoke() {
        return message();
    }
}
