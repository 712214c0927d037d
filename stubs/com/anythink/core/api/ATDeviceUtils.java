/* Stand-in for the mediation host SDK, which can't be had here: the device's advertising id (OAID), which the host app hands in here. */
package com.anythink.core.api;

public class ATDeviceUtils {
    private static String oaid = "";

    public static String getOaid() {
        return oaid;
    }

    public static void setOaid(String oaid) {
        ATDeviceUtils.oaid = oaid;
    }
}
