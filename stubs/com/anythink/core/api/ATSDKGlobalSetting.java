/* Stand-in for the mediation host SDK, which can't be had here: the app's shake setting for each network firm id; null where the app set none. */
package com.anythink.core.api;

import java.util.HashMap;
import java.util.Map;

public class ATSDKGlobalSetting {
    private static final Map<Integer, Boolean> shakeEnabled = new HashMap<>();

    public static Boolean isShakeEnabled(int networkFirmId) {
        return shakeEnabled.get(networkFirmId);
    }

    public static void setShakeEnabled(int networkFirmId, Boolean enabled) {
        shakeEnabled.put(networkFirmId, enabled);
    }
}
