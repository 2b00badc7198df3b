/*
 * Formats the manager's name with the sizes of its ad list and backup list, read at invocation
 * time. For example, name X with 3 ads and 1 backup gives "X mlist=3, backup=1".
 */
package com.google.ik_sdk.loader2;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class ManagerStateMessage extends Lambda implements Function0 {
    public final AppOpenAdShower manager;

    public ManagerStateMessage(AppOpenAdShower manager) {
        super(0);
        this.manager = manager;
    }

    @Override
    public final String invoke() {
        return this.manager.getName() + " mlist=" + this.manager.getAdList().size() + ", backup=" + this.manager.getBackupList().size();
    }
}
