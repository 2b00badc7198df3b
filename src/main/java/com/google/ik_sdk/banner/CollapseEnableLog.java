/*
 * Builds a log line giving a collapsible widget's enable value, read from the stored widget
 * detail.
 */
package com.google.ik_sdk.banner;

import kotlin.jvm.internal.Lambda;

import com.dortalor.android.sdk.data.dto.sdk.data.IKSdkProdWidgetDetailDto;

import kotlin.jvm.functions.Function0;

public final class CollapseEnableLog extends Lambda implements Function0 {
    public final IKSdkProdWidgetDetailDto widgetDetail;

    public CollapseEnableLog(IKSdkProdWidgetDetailDto iKSdkProdWidgetDetailDto) {
        super(0);
        this.widgetDetail = iKSdkProdWidgetDetailDto;
    }

    @Override // kotlin.jvm.functions.Function0
    public final String invoke() {
        // getEnable is read when invoke runs, so a later change to the detail object shows in the
        // text. The message ends with a space.
        return "showAdsCollapse_ enable=" + this.widgetDetail.getEnable() + " ";
    }
}
