/* Stand-in for the Sigmob SDK, an ad service that can't be had here: a interstitial ad, here only for its bid notices. */
package com.sigmob.windad.newInterstitial;

import com.sigmob.windad.WindBiddingAd;

public class WindNewInterstitialAd extends WindBiddingAd {
    public WindNewInterstitialAd(String ecpm, String currency) {
        super(ecpm, currency);
    }
}
