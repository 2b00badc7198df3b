/*
 * Lazily builds a log line telling whether the inter config for one screen has any data entries.
 */
package com.google.ik_sdk.ads3;

import kotlin.jvm.internal.Lambda;

import com.google.ik_sdk.ads4.CoroutineLauncher;
import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdInterDto;

import java.util.Collection;

import kotlin.jvm.functions.Function0;

public final class ConfigInterAndMessage extends Lambda implements Function0 {
    public final IKSdkProdInterDto $prodInter;
    public final String $screenName;

    public ConfigInterAndMessage(String str, IKSdkProdInterDto iKSdkProdInterDto) {
        super(0);
        this.$screenName = str;
        this.$prodInter = iKSdkProdInterDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        String str = this.$screenName;
        IKSdkProdInterDto iKSdkProdInterDto = this.$prodInter;
        // A null config and null data are both treated as having no data.
        Collection data = iKSdkProdInterDto != null ? iKSdkProdInterDto.getData() : null;
        // True only for a non-empty collection. For screen "home" with two entries, the text is
        // "configInter and _home =" followed by the formatted true.
        return "configInter and _" + str + " =" + CoroutineLauncher.format(Boolean.valueOf(!(data == null || data.isEmpty())));
    }
}
