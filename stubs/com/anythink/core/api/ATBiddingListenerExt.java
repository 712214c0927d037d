/* Stand-in for the mediation host SDK, which can't be had here: the bidding listener that also takes a bid made when ad data arrives. */
package com.anythink.core.api;

public interface ATBiddingListenerExt extends ATBiddingListener {
    void onC2SBiddingResultWithData(ATBiddingResult result, BaseAd ad);
}
