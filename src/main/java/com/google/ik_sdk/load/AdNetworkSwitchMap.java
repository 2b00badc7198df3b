/*
 * Builds, once at class load, a table indexed by AdNetwork ordinal whose entries give the case
 * number a switch over networks uses.
 */
package com.google.ik_sdk.load;

import com.dortalor.android.sdk.data.dto.AdNetwork;

/**
 * Maps {@link AdNetwork} ordinals to the case numbers used by switches over ad networks.
 */
public abstract class AdNetworkSwitchMap {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized to every constant; an ordinal not assigned below keeps 0 and matches no case.
        int[] mapping = new int[AdNetwork.values().length];
        // Each assignment catches NoSuchFieldError, so a constant missing at runtime leaves its
        // slot at 0 instead of failing class initialization.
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
        try {
            mapping[AdNetwork.AD_IK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
