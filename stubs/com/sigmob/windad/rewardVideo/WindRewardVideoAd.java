/* Stand-in for the Sigmob SDK, an ad service that can't be had here: a rewarded video ad, here only for its bid notices. */
package com.sigmob.windad.rewardVideo;

import com.sigmob.windad.WindBiddingAd;

public class WindRewardVideoAd extends WindBiddingAd {
    public WindRewardVideoAd(String ecpm, String currency) {
        super(ecpm, currency);
    }
}
