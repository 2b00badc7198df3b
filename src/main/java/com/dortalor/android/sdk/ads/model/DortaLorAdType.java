/*
 * Tells display creatives from video ones by an upper-case string. The ad activity compares a
 * cached ad's adType against VIDEO's string to choose orientation and layout, so setValue changes
 * that test for every user of the constant.
 */
package com.dortalor.android.sdk.ads.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum DortaLorAdType {
    DISPLAY("DISPLAY"),
    VIDEO("VIDEO");
    
    @NotNull
    private String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public final void setValue(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    DortaLorAdType(String str) {
        this.value = str;
    }

    private static final EnumEntries<DortaLorAdType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DortaLorAdType> getEntries() {
        return $ENTRIES;
    }
}
