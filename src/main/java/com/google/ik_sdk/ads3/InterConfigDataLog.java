/*
 * Lazily builds a tagged log line saying whether an interstitial config carries any data entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class InterConfigDataLog extends Lambda implements Function0 {
    public final String tag;
    public final IKSdkProdInterDto interConfig;

    public InterConfigDataLog( String tag, IKSdkProdInterDto interConfig) {
        super(0);
        this.tag = tag;
        this.interConfig = interConfig;
    }

    @Override
    public final String invoke() {
        String tag = this.tag;
        IKSdkProdInterDto interConfig = this.interConfig;
        Collection data;
        // A null config and a null or empty data collection both yield false; true needs at least
        // one entry, e.g. tag "x" with one entry gives "configInter and _x =" followed by the
        // formatted true.
        if (interConfig != null) {
            data = interConfig.getData();
        } else {
            data = null;
        }
        return "configInter and _" + tag + " ="
                + CoroutineLauncher.format(Boolean.valueOf(!(data == null || data.isEmpty())));
    }
}
