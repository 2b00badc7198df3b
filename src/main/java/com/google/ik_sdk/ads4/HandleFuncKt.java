/*
 * Logs a message under the name "handleFunc" through AdLogger.logMessage. The supplier is wrapped
 * so its text gets the tag and a colon in front, for example "net:timeout".
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CompletableJob;

public final class HandleFuncKt {
    public static final void handleFunc(String tag, Function0 message) {
        CompletableJob job = AdLogger.logJob;
        AdLogger.logMessage("handleFunc", new PrefixedMessage(tag, message));
    }
}
