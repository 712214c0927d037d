/* Stand-in for the mediation host SDK, which can't be had here: the host's listener for a plain load. */
package com.anythink.core.api;

public interface ATCustomLoadListener {
    void onAdCacheLoaded(BaseAd... baseAds);

    void onAdLoadError(String errorCode, String errorMsg);
}
