/*
 * Builds a lazy log line saying whether other config data from the default XML is present.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class DefaultXmlLog extends Lambda implements Function0 {
    public final String $otherConfigData;

    public DefaultXmlLog(String str) {
        super(0);
        $otherConfigData = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // Only an empty string gives false. A null string throws NullPointerException when the log
        // is produced.
        return "getDefaultXml_ otherConfigData=" + CoroutineLauncher.format(Boolean.valueOf(this.$otherConfigData.length() > 0));
    }
}
