/*
 * Produces a log line, labelled with the caller's tag, saying whether an interstitial config holds
 * any data entries. The checks run only when the message is requested.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ConfigInterLog extends Lambda implements Function0 {
    public final String tag;
    public final IKSdkProdInterDto interConfig;

    public ConfigInterLog(String tag, IKSdkProdInterDto interConfig) {
        super(0);
        this.tag = tag;
        this.interConfig = interConfig;
    }

    @Override
    public final String invoke() {
        Collection collection;
        boolean hasData;
        String tag = this.tag;
        IKSdkProdInterDto interConfig = this.interConfig;
        // A null config, a null data collection and an empty one all count as no data, so the line
        // reports false instead of throwing.
        if (interConfig != null) {
            collection = interConfig.getData();
        } else {
            collection = null;
        }
        if (collection != null && !collection.isEmpty()) {
            hasData = true;
        } else {
            hasData = false;
        }
        // Example: tag "splash" yields "configInter and _splash =" followed by the boolean as
        // rendered by CoroutineLauncher.toLogValue.
        return "configInter and _" + tag + " =" + CoroutineLauncher.toLogValue(Boolean.valueOf(hasData));
    }
}
