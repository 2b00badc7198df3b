/*
 * Waits on a CountDownLatch inside a coroutine: the first call builds a fresh copy bound to the
 * given continuation, and that copy blocks its thread until the latch reaches zero. The latch is
 * shared with whatever counts it down, for example LatchCountdownCallback.
 */
package com.google.ik_sdk.loader2;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.Unit;

import java.util.concurrent.CountDownLatch;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class LatchAwaitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CountDownLatch latch;

    public LatchAwaitCoroutine(CountDownLatch countDownLatch, Continuation continuation) {
        super(2, continuation);
        this.latch = countDownLatch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each invocation gets its own instance tied to the new continuation, all sharing the same
        // latch.
        return new LatchAwaitCoroutine(this.latch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast and is not otherwise used; the body starts straight away
        // with Unit as its input.
        return ((LatchAwaitCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed incoming result is rethrown before any waiting happens.
            ResultKt.throwOnFailure(obj);
            // Blocks the thread running the coroutine rather than suspending, so it holds that
            // thread until the count is zero.
            this.latch.await();
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Any throwable, including an InterruptedException from await, propagates unchanged
            // and unwrapped.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable, including checked ones such as InterruptedException, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
