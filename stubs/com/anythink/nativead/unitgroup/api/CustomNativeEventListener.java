/* Stand-in for the mediation host SDK, which can't be had here: the host's listener for a native ad's events. */
package com.anythink.nativead.unitgroup.api;

public interface CustomNativeEventListener {
    void onAdImpressed();

    void onAdClicked();

    void onAdDislikeButtonClick();

    void onAdVideoStart();

    void onAdVideoPlayFail(String errorCode, String errorMsg);
}
