package ad.widget.show;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;

public abstract class CoroutineBuildersKt {

  /**
   * Returns a continuation that does not run the block until it is resumed.
   */
  public static final Continuation createCoroutine(SuspendFunction2 block, Object receiver, Continuation completion) {
    Intrinsics.checkNotNull(block, "<this>");
    Intrinsics.checkNotNull(completion, "completion");
    return new SafeResumeContinuation(CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(block, receiver, completion)), CoroutineIntrinsics.suspendedMarker());
  }

  public static final void startCoroutine(SuspendFunction2 block, Object receiver, Continuation completion) {
    Intrinsics.checkNotNull(block, "<this>");
    Intrinsics.checkNotNull(completion, "completion");
    // Unlike createCoroutine, this starts the block at once by resuming it with Unit.
    Continuation continuation = CoroutineIntrinsics.intercepted(CoroutineIntrinsics.createUnintercepted(block, receiver, completion));
    Outcome.Companion companion = Outcome.Companion;
    continuation.resumeWith(Outcome.of(Unit.INSTANCE));
  }
}
