// Stand-in for the ironSource mediation SDK (not served here): keeps the user id it is given.
package com.ironsource.mediationsdk;

public final class IronSource {
    private static volatile String userId;

    private IronSource() {
    }

    public static void setUserId(String id) {
        userId = id;
    }
}
