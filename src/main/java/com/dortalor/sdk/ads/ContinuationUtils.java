/*
 * Resumes Kotlin continuations with a boolean result, either unconditionally or, through
 * resumeIfActive, only when the continuation is cancellable and still active.
 */
package com.dortalor.sdk.ads;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CancellableContinuation;

public abstract class ContinuationUtils {
    /** Resumes the continuation with the value. */
    public static final void resume(final boolean value, final Continuation cont) {
        cont.resumeWith(value);
    }

    public static final void resumeIfActive(final Boolean value, final Continuation cont) {
        // Plain continuations are never resumed here.
        if (cont instanceof CancellableContinuation && ((CancellableContinuation) cont).isActive()) {
            cont.resumeWith(value);
        }

    }
}
