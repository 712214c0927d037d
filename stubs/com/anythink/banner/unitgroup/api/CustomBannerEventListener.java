/* Stand-in for the mediation host SDK, which can't be had here: the host's listener for a banner's events. */
package com.anythink.banner.unitgroup.api;

public interface CustomBannerEventListener {
    void onBannerAdClicked();

    void onBannerAdShow();

    void onBannerAdClose();
}
