/*
 * Reads the string result of a Play services Task when invoked. Task.getResult throws if the task
 * is unfinished or has failed, and a null result fails the not-null check, so invoke it only after
 * success.
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class TaskResultGetter extends Lambda<Object> implements Function0<Object> {
    public final Task<String> $task;

    public TaskResultGetter(Task<String> task) {
        super(0);
        this.$task = task;
    }

    @Override
    public final Object invoke() {
        String str = (String) this.$task.getResult();
        Intrinsics.checkNotNullExpressionValue(str, "it.result");
        return str;
    }
}
