/*
 * Table from AdNetwork ordinal to a case number from 1 to 4. It is filled once when the class
 * loads and is used for switching over the network type.
 */
package com.google.ik_sdk.ads5;

import com.dortalor.android.sdk.data.dto.AdNetwork;

public abstract class AdNetworkWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps each AdNetwork ordinal to its switch case index.
    static {
        int[] mapping = new int[AdNetwork.values().length];
        // Each entry has its own try block. If a constant is absent from the AdNetwork enum at
        // runtime, it throws NoSuchFieldError, which is skipped, and its slot stays 0, matching no
        // case. For example, without AD_IK, the other three networks still map to 1, 2 and 4.
        try {
            mapping[AdNetwork.AD_MOB.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AdNetwork.AD_MANAGER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AdNetwork.AD_IK.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            mapping[AdNetwork.AD_MAX.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
