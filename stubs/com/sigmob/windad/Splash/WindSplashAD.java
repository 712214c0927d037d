/* Stand-in for the Sigmob SDK, an ad service that can't be had here: a splash ad, here only for its bid notices. */
package com.sigmob.windad.Splash;

import com.sigmob.windad.WindBiddingAd;

public class WindSplashAD extends WindBiddingAd {
    public WindSplashAD(String ecpm, String currency) {
        super(ecpm, currency);
    }
}
