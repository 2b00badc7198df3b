/*
 * Supplies a log line that appends the captured id to "setAdjustID call set =". For example, id
 * "abc" gives "setAdjustID call set =abc", and a null id prints as "null".
 */
package com.google.ik_sdk.ads4;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class AdjustIdSetLog extends Lambda implements Function0 {
    public final String $adjustId;

    public AdjustIdSetLog(String str) {
        super(0);
        this.$adjustId = str;
    }

    @Override
    public final String invoke() {
        return "setAdjustID call set =" + this.$adjustId;
    }
}
