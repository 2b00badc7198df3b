package com.google.ik_sdk.ads;

import ad.widget.show.Preconditions;

public abstract class ParamValidator {
    /**
     * Each value is checked against the name that follows it, so a null value is reported under
     * that name.
     */
    public static void checkParams(String adNetworkName, String name2, String screen, String name4, String scriptName, String nameScript, String adUUID, String nameUUID) {
        Preconditions.checkNotNullParameter(adNetworkName, name2);
        Preconditions.checkNotNullParameter(screen, name4);
        Preconditions.checkNotNullParameter(scriptName, nameScript);
        Preconditions.checkNotNullParameter(adUUID, nameUUID);
    }
}
