/*
 * Stand-in for the Tap ad SDK, an ad service that can't be had here: an interstitial. It shows once: a second show, or a
 * show after dispose, reports onAdError. click() and close() are the user's.
 */
package com.tapsdk.tapad;

import android.app.Activity;

import java.util.Map;

public class TapInterstitialAd extends TapAd {
    private InterstitialAdInteractionListener listener;
    private boolean shown;

    public TapInterstitialAd(Map<String, Object> mediaExtraInfo) {
        super(mediaExtraInfo);
    }

    public interface InterstitialAdInteractionListener {
        void onAdClick();

        void onAdClose();

        void onAdError();

        void onAdShow();

        void onAdValidShow();
    }

    public void setInteractionListener(InterstitialAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (shown || disposed) {
            listener.onAdError();
            return;
        }
        shown = true;
        listener.onAdShow();
        listener.onAdValidShow();
    }

    public void click() {
        if (listener != null) {
            listener.onAdClick();
        }
    }

    public void close() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
