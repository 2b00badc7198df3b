/*
 * Null-check helper shared by the ad event listeners for their four string parameters.
 */
package com.google.ik_sdk.ads;

import kotlin.jvm.internal.Intrinsics;

public abstract class ParamValidator {
    /**
     * Arguments come in value/name pairs. The values are checked in order, and the first null
     * throws with its paired name, so for example a null screen is reported as "screen".
     */
    public static void checkParams(String adNetworkName, String name2, String screen, String name4, String scriptName, String nameScript, String adUUID, String nameUUID) {
        Intrinsics.checkNotNullParameter(adNetworkName, name2);
        Intrinsics.checkNotNullParameter(screen, name4);
        Intrinsics.checkNotNullParameter(scriptName, nameScript);
        Intrinsics.checkNotNullParameter(adUUID, nameUUID);
    }
}
