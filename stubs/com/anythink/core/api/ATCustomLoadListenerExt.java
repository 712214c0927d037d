/* Stand-in for the mediation host SDK, which can't be had here: the load listener that is also told when ad data arrives. */
package com.anythink.core.api;

public interface ATCustomLoadListenerExt extends ATCustomLoadListener {
    void onAdDataLoadedWithAds(BaseAd... baseAds);
}
