/* Stand-in for the Tap ad SDK, an ad service that can't be had here: a rewarded video ad, here only for its bid notices. */
package com.tapsdk.tapad;

import java.util.Map;

public class TapRewardVideoAd extends TapAd {
    public TapRewardVideoAd(Map<String, Object> mediaExtraInfo) {
        super(mediaExtraInfo);
    }
}
