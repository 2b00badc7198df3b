/*
 * A suspend state machine in continuation-passing form: state 0 runs the binding, and state 1 is
 * the return after the IO switch. The caller's Continuation is wrapped in a
 * ServiceBindContinuation that stores the state and the result. On resume that same frame comes
 * back in, and the switch picks up after the withContext call.
 */
package com.google.ik_sdk.ads4;

import android.content.Context;

import ad.widget.show.AppContextHolder;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The compiled body of DeviceInfoProvider.bindConnectService: the companion-app binding
 * (BindConnectServiceJob) runs on the IO dispatcher while the caller waits; its frame
 * (ServiceBindContinuation) re-enters here on resume. Without the app's context nothing is bound.
 */
public final class ServiceBindBody {
    private ServiceBindBody() {
    }

    public static Object bindConnectService(DeviceInfoProvider owner, Continuation continuation) {
        ServiceBindContinuation frame;
        // A frame of this kind with the sign bit set marks a resume: the bit is cleared and the
        // stored state is used. Any other continuation, including a fresh caller's, gets a new
        // frame.
        if (continuation instanceof ServiceBindContinuation
                && (((ServiceBindContinuation) continuation).state & Integer.MIN_VALUE) != 0) {
            frame = (ServiceBindContinuation) continuation;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new ServiceBindContinuation(owner, continuation);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                Context context = AppContextHolder.getContext();
                // With no app context the call finishes at once, without suspending or switching
                // threads.
                if (context == null) {
                    return Unit.INSTANCE;
                }
                // State 1 is set before the call so that, if withContext suspends, the resume
                // lands in case 1.
                frame.state = 1;
                Object value = BuildersKt.withContext(Dispatchers.getIO(),
                        (Function2) new BindConnectServiceJob(context, null), frame);
                // COROUTINE_SUSPENDED tells the caller to wait; any other value means the IO work
                // already finished within this call.
                if (value == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            case 1:
                // A failure thrown by BindConnectServiceJob arrives in result and is rethrown to
                // the caller here.
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
