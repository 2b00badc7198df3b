/*
 * Puts content under key in map, replacing any earlier entry, and returns a new empty HashSet with
 * initial capacity size.
 */
package com.google.ik_sdk.database;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.HashSet;

public abstract class MapSetHelper {
    public static HashSet putAndCreateSet(HashMap map, String key, TableInfo.Column content, int size) {
        map.put(key, content);
        return new HashSet<>(size);
    }
}
