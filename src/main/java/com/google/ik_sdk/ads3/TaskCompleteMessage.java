/*
 * Lazily builds a log line saying whether a finished Task succeeded.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

public final class TaskCompleteMessage extends Lambda implements Function0 {
    public final Task $task;

    public TaskCompleteMessage(Task task) {
        super(0);
        this.$task = task;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // isSuccessful is read at invoke time, so this should only run after the task has
        // completed.
        return "onComplete = " + this.$task.isSuccessful();
    }
}
