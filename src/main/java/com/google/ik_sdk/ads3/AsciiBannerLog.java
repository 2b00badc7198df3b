/*
 * Supplies a fixed multi-line text banner as a no-argument lambda for lazy logging.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AsciiBannerLog extends Lambda implements Function0 {

    public AsciiBannerLog() {
        super(0);
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The doubled backslashes are Java escapes that print as single backslashes. The first and
        // last lines are a lone period, which frames the art between them.
        return ".\n ___    _  __    ___    __  __   _____      ____    ____    _  __\n" +
                "|_ _|  | |/ /   / _ \\  |  \\/  | | ____|    / ___|  |  _ \\  | |/ /\n" +
                " | |   | ' /   / /_\\ \\ | |\\/| | |  _|      \\___ \\  | | | | | ' / \n" +
                " | |   | . \\   |  _  | | |  | | | |___      ___) | | |_| | | . \\ \n" +
                "|___|  |_|\\_\\  |_| |_| |_|  |_| |_____|    |____/  |____/  |_|\\_\\\n" +
                ".";
    }
}
