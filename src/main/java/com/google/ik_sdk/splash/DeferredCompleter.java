/*
 * Bridges a boolean callback into a coroutine result: invoke completes the held
 * CompletableDeferred with the value it receives, which lets an awaiting coroutine resume.
 */
package com.google.ik_sdk.splash;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletableDeferred;

public final class DeferredCompleter extends Lambda implements Function1 {
    public final CompletableDeferred deferred;

    public DeferredCompleter(CompletableDeferred completableDeferred) {
        super(1);
        this.deferred = completableDeferred;
    }

    @Override
    public final Object invoke(Object p1) {

        // A non-Boolean argument throws ClassCastException, and a null one throws on unboxing.
        boolean booleanValue = (Boolean) p1;

        // Once the deferred is completed, later calls change nothing, so only the first value
        // counts.
        this.deferred.complete(Boolean.valueOf(booleanValue));
        return Unit.INSTANCE;
    }
}
