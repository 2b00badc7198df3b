/*
 * Polls a block until it gives an answer or a time limit passes, with each method a resumable
 * state machine over its frame. Label 0 calls the block. Label 1 either returns a usable answer,
 * returns null once timeout milliseconds have passed since the first call, or starts a delay of
 * interval milliseconds. Label 2 loops back to 0. Returning the suspended marker hands control
 * back, and a resume re-enters the method with the frame and its stored result.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.AdLoader2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DelayKt;

/**
 * The compiled bodies of AdLoader2.getDataWithTimeout and getDataWithTimeoutList: ask the block,
 * wait the interval, ask again, until it gives a value (for the list: a non-empty one) or the
 * timeout has passed (null). Their frames (DataWithTimeoutContinuation,
 * DataListWithTimeoutContinuation) keep the block and times across each wait and re-enter here
 * through AdLoader2._access$getDataWithTimeout / _access$getDataWithTimeoutList on resume.
 */
public final class DataWithTimeoutBody {
    private DataWithTimeoutBody() {
    }

    public static Object getDataWithTimeout(AdLoader2 sdk, long timeout, long interval, Function1 block, Continuation continuation) {
        DataWithTimeoutContinuation frame;
        // A frame of this type with the high bit of label set is a resume: the bit is cleared and
        // the saved block, times and state are kept. Any other continuation belongs to the caller
        // and is wrapped in a new frame.
        if (continuation instanceof DataWithTimeoutContinuation
                && (((DataWithTimeoutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DataWithTimeoutContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DataWithTimeoutContinuation(sdk, continuation);
            frame.block = block;
            frame.timeout = timeout;
            frame.interval = interval;
            // Taken once per call, so the timeout covers all attempts and waits together, not each
            // one.
            frame.startTime = System.currentTimeMillis();
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // On a resume this is what the block or the delay resumed with; a first call starts at
        // label 0, which overwrites it before use.
        Object value = frame.result;
        while (true) {
            switch (frame.label) {
                case 0:
                    // Advanced before the call so that a resume after suspension goes to the check
                    // instead of calling the block again.
                    frame.label = 1;
                    value = frame.block.invoke(frame);
                    if (value == suspended) {
                        return suspended;
                    }
                    // fall through: the block answered at once
                case 1:
                    // A failed result is rethrown here rather than taken as an answer.
                    ResultKt.throwOnFailure(value);
                    // Any non-null answer ends the poll, false or an empty collection included.
                    if (value != null) {
                        return value;
                    }
                    // Checked after the answer, so the last call can still succeed. With an
                    // instant block, timeout 1000 and interval 200, calls come at 0, 200 and so on
                    // up to 1000 ms, and only the call at 1000 is followed by null. A timeout of 0
                    // allows exactly one call.
                    if (System.currentTimeMillis() - frame.startTime >= frame.timeout) {
                        return null;
                    }
                    frame.label = 2;
                    value = DelayKt.delay(frame.interval, frame);
                    if (value == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    ResultKt.throwOnFailure(value);
                    // Back to label 0; break leaves the switch and the loop calls the block again.
                    frame.label = 0;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }

    public static Object getDataWithTimeoutList(AdLoader2 sdk, long timeout, long interval, Function1 block, Continuation continuation) {
        DataListWithTimeoutContinuation frame;
        if (continuation instanceof DataListWithTimeoutContinuation
                && (((DataListWithTimeoutContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (DataListWithTimeoutContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new DataListWithTimeoutContinuation(sdk, continuation);
            frame.block = block;
            frame.timeout = timeout;
            frame.interval = interval;
            frame.startTime = System.currentTimeMillis();
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object value = frame.result;
        while (true) {
            switch (frame.label) {
                case 0:
                    frame.label = 1;
                    value = frame.block.invoke(frame);
                    if (value == suspended) {
                        return suspended;
                    }
                    // fall through: the block answered at once
                case 1:
                    ResultKt.throwOnFailure(value);
                    // Only a non-empty List counts: null, an empty list or a value of any other
                    // type keeps polling until the timeout.
                    if (value instanceof List && !((List<?>) value).isEmpty()) {
                        return value;
                    }
                    if (System.currentTimeMillis() - frame.startTime >= frame.timeout) {
                        return null;
                    }
                    frame.label = 2;
                    value = DelayKt.delay(frame.interval, frame);
                    if (value == suspended) {
                        return suspended;
                    }
                    // fall through
                case 2:
                    ResultKt.throwOnFailure(value);
                    frame.label = 0;
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        }
    }
}
