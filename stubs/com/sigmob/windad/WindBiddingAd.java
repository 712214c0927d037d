/*
 * Stand-in for the Sigmob SDK, an ad service that can't be had here: what its four ad types share here: the eCPM and
 * currency that the ad was loaded at, and the win and loss info it is sent, kept for the example
 * to read out.
 */
package com.sigmob.windad;

import java.util.Map;

public abstract class WindBiddingAd {
    private final String ecpm;
    private final String currency;
    public Map<String, Object> winInfo;
    public Map<String, Object> lossInfo;

    protected WindBiddingAd(String ecpm, String currency) {
        this.ecpm = ecpm;
        this.currency = currency;
    }

    public String getEcpm() {
        return ecpm;
    }

    public String getCurrency() {
        return currency;
    }

    public void sendWinNotificationWithInfo(Map<String, Object> info) {
        winInfo = info;
    }

    public void sendLossNotificationWithInfo(Map<String, Object> info) {
        lossInfo = info;
    }
}
