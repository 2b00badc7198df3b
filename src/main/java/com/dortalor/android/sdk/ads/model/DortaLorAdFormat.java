/*
 * Names the ad formats, each carrying a mutable lowercase string. getEntries returns every
 * constant in declaration order as a read-only list, built once from values() when the class
 * loads.
 */
package com.dortalor.android.sdk.ads.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public enum DortaLorAdFormat {
    BANNER("banner"),
    INTERSTITIAL("interstitial"),
    REWARDED("rewarded"),
    OPEN("open");
    
    @NotNull
    public static EnumEntries<DortaLorAdFormat> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    private String value;

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Each enum constant is one shared instance, so a new string set here is seen by every caller.
     * The activity upper-cases INTERSTITIAL's value, "interstitial", to "INTERSTITIAL" for
     * impression tracking.
     */
    public final void setValue(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    DortaLorAdFormat(String str) {
        this.value = str;
    }

    private static final EnumEntries<DortaLorAdFormat> $ENTRIES = EnumEntriesKt.enumEntries(values());
}
