/* Stand-in for the Sigmob SDK, an ad service that can't be had here: a native ad, here only for its bid notices. */
package com.sigmob.windad.natives;

import com.sigmob.windad.WindBiddingAd;

public class WindNativeUnifiedAd extends WindBiddingAd {
    public WindNativeUnifiedAd(String ecpm, String currency) {
        super(ecpm, currency);
    }
}
