/* Stand-in for the Tap ad SDK, an ad service that can't be had here: init keeps the config it is given, for the example to read out. */
package com.tapsdk.tapad;

import android.content.Context;

public class TapAdSdk {
    private static TapAdConfig config;

    public static void init(Context context, TapAdConfig config) {
        if (context == null) {
            throw new IllegalArgumentException("context is null");
        }
        TapAdSdk.config = config;
    }

    /** Null until init has succeeded. */
    public static TapAdConfig getConfig() {
        return config;
    }

    public static String getVersion() {
        return "stand-in";
    }
}
