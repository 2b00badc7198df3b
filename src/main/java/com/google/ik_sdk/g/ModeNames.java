package com.google.ik_sdk.g;

public abstract class ModeNames {
    /**
     * Delegates unchanged, so callers of either method get the same name or the same exception.
     */
    public static final String modeName(int primitiveValue) {
        return describeMode(primitiveValue);
    }

    /**
     * Maps 1 to the parallel mode name and 2 to the sequential one; any other value is rejected.
     */
    public static String describeMode(int mode) {
        if (mode == 1) {
            return "para";
        }
        if (mode == 2) {
            return "seq";
        }
        // Any value other than 1 or 2 ends here with a NullPointerException; no name is returned.
        throw null;
    }
}
