/*
 * Builds a lazy log message for a failed initialisation from the captured throwable.
 */
package com.google.ik_sdk.display;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class InitErrorLogBlock extends Lambda implements Function0 {

    public final Throwable error;

    public InitErrorLogBlock(Throwable error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        // A throwable without a message gives init fail:null.
        return "init fail:" + this.error.getMessage();
    }
}
