package com.google.ik_sdk.database;

import ad.widget.show.ec7;

public abstract class TextConcat {
    /**
     * Concatenates the four parts in order; each ec7 is appended through its string form.
     */
    public static String concat(String prefix, ec7 typeSize, String limit, ec7 limitSize) {
        return new StringBuilder(prefix).append(typeSize).append(limit).append(limitSize).toString();
    }
}
