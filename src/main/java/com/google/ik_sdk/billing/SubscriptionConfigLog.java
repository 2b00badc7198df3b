/*
 * Supplies a deferred log message listing the subscription configs. The list's own toString
 * renders the entries, and a null list prints as null.
 */
package com.google.ik_sdk.billing;

import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SubscriptionConfigLog extends Lambda implements Function0 {
    public final ArrayList subscriptionConfigs;

    public SubscriptionConfigLog(ArrayList configs) {
        super(0);
        this.subscriptionConfigs = configs;
    }

    @Override
    public final String invoke() {
        return "listConfigSub=" + this.subscriptionConfigs;
    }
}
