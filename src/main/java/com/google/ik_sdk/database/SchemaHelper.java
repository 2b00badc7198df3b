/*
 * Static helper that adds one column under its name, replacing any column already held under that
 * name, and returns a new empty set presized by capacity; the map is changed in place.
 */
package com.google.ik_sdk.database;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Adds the last column of a table's expected schema and gives the empty foreign-key set that goes
 * with it.
 */
public final class SchemaHelper {
    private SchemaHelper() {
    }

    public static HashSet putColumnAndNewSet(HashMap columns, String name, TableInfo.Column column, int capacity) {
        columns.put(name, column);
        return new HashSet(capacity);
    }
}
