/*
 * Coroutine body that reports a failed task to a RemoteConfigFailListener by wrapping whatever the
 * task's getException returns in an IKError. RemoteConfigListener launches it on the ad manager's
 * scope when a completed task is not successful. The callback therefore runs on that scope's
 * dispatcher rather than on the thread that completed the task.
 */
package com.google.ik_sdk.ads3;

import ad.widget.show.RemoteConfigFailListener;

import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.google.android.gms.tasks.Task;
import com.dortalor.android.sdk.data.dto.pub.IKError;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

public final class TaskFailureReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RemoteConfigFailListener callback;
    public final Task task;

    public TaskFailureReporter(RemoteConfigFailListener taskCallback, Task task, Continuation continuation) {
        super(2, continuation);
        this.callback = taskCallback;
        this.task = task;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((TaskFailureReporter) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the callback and task into the fresh instance that invoke runs.
        return new TaskFailureReporter(this.callback, this.task, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Runs once per launched instance without suspending. The exception is read from the task
        // only at this point.
        this.callback.onFail(new IKError(this.task.getException()));
        return Unit.INSTANCE;
    }
}
