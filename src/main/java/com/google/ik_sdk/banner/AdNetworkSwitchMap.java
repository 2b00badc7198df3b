/*
 * Builds a lookup table from each AdNetwork constant's ordinal to a branch number from 1 to 4, so
 * a switch over AdNetwork can dispatch on plain ints.
 */
package com.google.ik_sdk.banner;

import com.dortalor.android.sdk.data.dto.AdNetwork;

// Maps AdNetwork ordinals to the branch numbers of a switch over AdNetwork.
public abstract class AdNetworkSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots for constants not assigned below stay 0. Each try lets the table still build if
        // that constant is missing from AdNetwork at run time.
        int[] mapping = new int[AdNetwork.values().length];
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdNetwork.AD_FAIR_BID.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
