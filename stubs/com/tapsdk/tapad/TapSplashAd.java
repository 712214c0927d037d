/* Stand-in for the Tap ad SDK, an ad service that can't be had here: a splash ad, here only for its bid notices. */
package com.tapsdk.tapad;

import java.util.Map;

public class TapSplashAd extends TapAd {
    public TapSplashAd(Map<String, Object> mediaExtraInfo) {
        super(mediaExtraInfo);
    }
}
