/*
 * Builds a log message from the manager's label and a fixed name, joined by one space. The label
 * is read when invoke runs, not when the object is built.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ManagerNameMessage extends Lambda implements Function0 {

    public final AdLoader2 manager;

    public final String name;

    public ManagerNameMessage(AdLoader2 adLoader2, String str) {
        super(0);
        manager = adLoader2;
        name = str;
    }

    @Override
    public final String invoke() {
        // A label of "main" and a name of "load" give "main load".
        return manager.getLabel() + " " + name;
    }
}
