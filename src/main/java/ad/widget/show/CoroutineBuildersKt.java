/*
 * Builds coroutines from a two-argument suspending block with a receiver and a completion
 * continuation: one returns a coroutine that waits to be resumed, the other starts it at once.
 */
package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.SafeContinuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

public abstract class CoroutineBuildersKt {

  public static final Continuation createCoroutine(Function2 block, Object receiver, Continuation completion) {
    Intrinsics.checkNotNull(block, "<this>");
    Intrinsics.checkNotNull(completion, "completion");
    // Wrapping the intercepted continuation in SafeContinuation with the suspended marker as its
    // initial state means nothing runs until the caller resumes the returned continuation.
    return new SafeContinuation(IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion)), IntrinsicsKt.getCOROUTINE_SUSPENDED());
  }

  public static final void startCoroutine(Function2 block, Object receiver, Continuation completion) {
    Intrinsics.checkNotNull(block, "<this>");
    Intrinsics.checkNotNull(completion, "completion");
    Continuation continuation = IntrinsicsKt.intercepted(IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion));
    kotlin.Result.Companion companion = kotlin.Result.Companion;
    // Resuming with Unit starts the body immediately on the intercepted continuation, and its
    // outcome is delivered to completion.
    continuation.resumeWith(kotlin.Unit.INSTANCE);
  }
}
