/*
 * Builds a lazy log line saying whether the user has any billing entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class UserBillingLog extends Lambda implements Function0 {
    public final ArrayList $billingList;

    public UserBillingLog(ArrayList arrayList) {
        super(0);
        $billingList = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // The flag is true for any non-empty list. A null list throws NullPointerException when
        // the log is produced.
        return "getUserBilling=" + CoroutineLauncher.format(Boolean.valueOf(!this.$billingList.isEmpty()));
    }
}
