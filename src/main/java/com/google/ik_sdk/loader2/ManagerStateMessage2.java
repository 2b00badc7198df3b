/*
 * Builds a log line with the manager's name and the current sizes of its main and backup ad lists,
 * read at the moment invoke runs.
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ManagerStateMessage2 extends Lambda implements Function0 {

    public final AdLoader2 manager;

    public ManagerStateMessage2(AdLoader2 adLoader2) {
        super(0);
        manager = adLoader2;
    }

    @Override
    public final String invoke() {
        // Two main and one backup ad under the name "open" yield "open mlist=2, backup=1".
        return manager.getName() + " mlist=" + manager.getMainAdList().size() + ", backup=" + manager.getBackupAdList().size();
    }
}
