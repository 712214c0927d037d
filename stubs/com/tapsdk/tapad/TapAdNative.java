/*
 * Stand-in for the Tap ad SDK, an ad service that can't be had here: the loader. A load answers at once with the ads
 * that are up for the request's space id (all feed ads, or the first banner or interstitial) and
 * calls onError when there are none or the SDK was not initialised.
 */
package com.tapsdk.tapad;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class TapAdNative {
    public static final int ERROR_NO_AD = -1;
    public static final int ERROR_NOT_INITIALIZED = -2;

    private final Context context;
    private boolean paused;
    private boolean disposed;

    TapAdNative(Context context) {
        this.context = context;
    }

    public interface FeedAdListener {
        void onError(int code, String message);

        void onFeedAdLoad(List<TapFeedAd> ads);
    }

    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TapBannerAd ad);
    }

    public interface InterstitialAdListener {
        void onError(int code, String message);

        void onInterstitialAdLoad(TapInterstitialAd ad);
    }

    public void loadFeedAd(AdRequest request, FeedAdListener listener) {
        List<TapFeedAd> ads = take(request, TapFeedAd.class, Integer.MAX_VALUE);
        if (ads.isEmpty()) {
            listener.onError(errorCode(), errorMessage(request));
        } else {
            listener.onFeedAdLoad(ads);
        }
    }

    public void loadBannerAd(AdRequest request, BannerAdListener listener) {
        List<TapBannerAd> ads = take(request, TapBannerAd.class, 1);
        if (ads.isEmpty()) {
            listener.onError(errorCode(), errorMessage(request));
        } else {
            listener.onBannerAdLoad(ads.get(0));
        }
    }

    public void loadInterstitialAd(AdRequest request, InterstitialAdListener listener) {
        List<TapInterstitialAd> ads = take(request, TapInterstitialAd.class, 1);
        if (ads.isEmpty()) {
            listener.onError(errorCode(), errorMessage(request));
        } else {
            listener.onInterstitialAdLoad(ads.get(0));
        }
    }

    private <T extends TapAd> List<T> take(AdRequest request, Class<T> type, int max) {
        if (TapAdSdk.getConfig() == null) {
            return new ArrayList<>();
        }
        // Only the request's space id picks the ads here, and its other fields go unread. The Tap
        // SDK instead sends the request to its ad server and calls the listener once the server
        // has answered.
        List<T> ads = TapAdManager.get().take(request.spaceId, type, max);
        for (TapAd ad : ads) {
            ad.context = context;
        }
        return ads;
    }

    private int errorCode() {
        return TapAdSdk.getConfig() != null ? ERROR_NO_AD : ERROR_NOT_INITIALIZED;
    }

    private String errorMessage(AdRequest request) {
        return TapAdSdk.getConfig() != null ? "no ad for space id " + request.spaceId : "TapAdSdk is not initialized";
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public boolean isPaused() {
        return paused;
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }
}
