/* Stand-in for the mediation host SDK, which can't be had here: the app's global settings: network log debugging and the personalised-ad status. */
package com.anythink.core.api;

public class ATSDK {
    private static boolean networkLogDebug;
    private static int personalizedAdStatus;

    public static boolean isNetworkLogDebug() {
        return networkLogDebug;
    }

    public static void setNetworkLogDebug(boolean debug) {
        networkLogDebug = debug;
    }

    /** 2 means the user refused personalised ads. */
    public static int getPersionalizedAdStatus() {
        return personalizedAdStatus;
    }

    public static void setPersonalizedAdStatus(int status) {
        personalizedAdStatus = status;
    }
}
