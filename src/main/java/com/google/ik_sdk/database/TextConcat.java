package com.google.ik_sdk.database;

import androidx.room.util.TableInfo;

public abstract class TextConcat {
    /**
     * Concatenates the four parts in order; each TableInfo is appended through its string form.
     */
    public static String concat(String prefix, TableInfo typeSize, String limit, TableInfo limitSize) {
        return new StringBuilder(prefix).append(typeSize).append(limit).append(limitSize).toString();
    }
}
