/*
 * Runs the Function0 currently held in a shared Ref.ObjectRef, if any, then empties the holder so
 * a second invoke finds null and does nothing.
 */
package com.google.ik_sdk.splash;

import kotlin.jvm.internal.Ref;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ClearCallbackTask extends Lambda implements Function0 {

    public final Ref.ObjectRef callbackRef;

    public ClearCallbackTask(Ref.ObjectRef jobHolder) {
        super(0);

        this.callbackRef = jobHolder;

    }

    @Override
    public final Object invoke() {
        Function0 function0 = (Function0) this.callbackRef.element;
        if (function0 != null) {
            function0.invoke();
        }

        // Reached only if the callback returns normally; if it throws, the slot keeps its value.
        this.callbackRef.element = null;
        return Unit.INSTANCE;
    }

}
