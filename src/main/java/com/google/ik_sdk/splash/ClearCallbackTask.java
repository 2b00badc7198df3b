package com.google.ik_sdk.splash;

import ad.widget.show.f36;
import ad.widget.show.ms7;
import ad.widget.show.mw3;

import kotlin.jvm.functions.Function0;

/**
 * Runs the pending callback held in the shared holder at most once, then clears it.
 */
public final class ClearCallbackTask extends mw3 implements Function0 {

    public final f36 callbackRef;

    public ClearCallbackTask(f36 jobHolder) {
        super(0);

        this.callbackRef = jobHolder;

    }

    @Override
    public final Object invoke() {
        Function0 function0 = (Function0) this.callbackRef.a;
        if (function0 != null) {
            function0.invoke();
        }

        // Clearing after the call means a second invocation does nothing.
        this.callbackRef.a = null;
        return ms7.a;
    }

}
