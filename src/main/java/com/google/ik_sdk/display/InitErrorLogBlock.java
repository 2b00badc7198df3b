package com.google.ik_sdk.display;

import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Log message for a failed initialisation.
 */
public final class InitErrorLogBlock extends mw3 implements Function0 {

    public final Throwable error;

    public InitErrorLogBlock(Throwable error) {
        super(0);
        this.error = error;
    }

    @Override
    public final String invoke() {
        // A throwable without a message yields "init fail:null".
        return "init fail:" + this.error.getMessage();
    }
}
