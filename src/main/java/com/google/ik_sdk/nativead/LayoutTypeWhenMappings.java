package com.google.ik_sdk.nativead;

import ad.widget.show.IkmWALFType;

// Switch table from IkmWALFType constants to the case indices used by switches over them.
public abstract class LayoutTypeWhenMappings {
    /**
     * Index by IkmWALFType ordinal to get 1 to 4; a constant that is not mapped reads 0, the default case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[IkmWALFType.values().length];
        // Each entry has its own try, so a missing constant skips only that entry and the others
        // still map.
        try {
            mapping[IkmWALFType.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IkmWALFType.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IkmWALFType.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[IkmWALFType.PORTRAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
