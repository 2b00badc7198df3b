package com.google.ik_sdk.nativead;

import ad.widget.show.ke3;

// Switch table from ke3 constants to the case indices used by switches over them.
public abstract class LayoutTypeWhenMappings {
    /**
     * Index by ke3 ordinal to get 1 to 4; a constant that is not mapped reads 0, the default case.
     */
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ke3.values().length];
        // Each entry has its own try, so a missing constant skips only that entry and the others
        // still map.
        try {
            mapping[ke3.DEFAULT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ke3.NORMAL.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ke3.SQUARE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ke3.PORTRAIT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
