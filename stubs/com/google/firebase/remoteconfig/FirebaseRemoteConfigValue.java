// Stand-in for Firebase Remote Config (not served here): one value of the config, as getAll hands it out.
package com.google.firebase.remoteconfig;

/**
 * Lacks Firebase's asBoolean, asLong, asDouble and asByteArray.
 */
public interface FirebaseRemoteConfigValue {
    String asString();

    int getSource();
}
