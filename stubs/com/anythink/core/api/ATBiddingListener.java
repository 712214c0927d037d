/* Stand-in for the mediation host SDK, which can't be had here: the host's listener for a client-side bid. */
package com.anythink.core.api;

public interface ATBiddingListener {
    void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad);
}
