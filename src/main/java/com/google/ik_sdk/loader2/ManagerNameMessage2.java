/*
 * Builds a log message from the manager's label followed by a space and a fixed name. The label is
 * read only when invoke runs.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ManagerNameMessage2 extends Lambda implements Function0 {

    public final AdLoader2 manager;

    public final String name;

    public ManagerNameMessage2(AdLoader2 adLoader2, String str) {
        super(0);
        manager = adLoader2;
        name = str;
    }

    @Override
    public final String invoke() {
        // A label of "main" with a name of "show" yields "main show".
        return manager.getLabel() + " " + name;
    }
}
