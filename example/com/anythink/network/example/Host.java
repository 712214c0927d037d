/*
 * Records what the adapters report back to the host, for the example run and the tests to print
 * and check. Each callback is turned into one text line by on, which appends it to events and
 * prints it. received also keeps the ads that arrive, and bid keeps every bidding result before
 * logging it. The static extras and serviceExtras build the maps handed to the adapters as local
 * and server extras. Nothing is ever cleared here, so one instance collects every callback in
 * arrival order.
 */
package com.anythink.network.example;

import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATBiddingListenerExt;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListenerExt;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialEventListener;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeEventListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The host's side of the adapters: each listener the host hands in. Every callback is printed and
 * kept as a line in events; the ads and bid results that arrive are kept too.
 */
public class Host implements MediationInitCallback, ATCustomLoadListenerExt, ATBiddingListenerExt, CustomNativeEventListener,
        CustomAdapterDownloadListener, CustomBannerEventListener, CustomInterstitialEventListener {
    /**
     * Callback lines in arrival order. Tests compare whole lists or sublists of it, so any change
     * to a line's wording or any added line changes their assertions.
     */
    public final List<String> events = new ArrayList<>();
    /**
     * Only ads from onAdCacheLoaded land here. Ads passed to onAdDataLoadedWithAds are printed but
     * not kept.
     */
    public final List<BaseAd> ads = new ArrayList<>();
    /**
     * Every bidding result, successful or not, in arrival order, from both the cache and the data
     * callbacks.
     */
    public final List<ATBiddingResult> bids = new ArrayList<>();

    /** A map of the extras the host hands in, from keys and values in turn. */
    public static Map<String, Object> extras(Object... keysAndValues) {
        Map<String, Object> map = new HashMap<>();
        // Reads the arguments as key, value pairs. An odd count makes the last key's value lookup
        // throw ArrayIndexOutOfBoundsException. A key that is not a String throws
        // ClassCastException. A repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    /** The server's extras for a Tap placement, with the media's settings. */
    public static Map<String, Object> serviceExtras(int spaceId, String unitType) {
        // The space id is stored as text, for example 1001 becomes "1001". In the tests, unitType
        // "0" yields self-rendered ads, "1" yields express ads and "2" fails the load.
        return extras("media_id", "1000", "media_name", "example", "media_secret_key", "example-key", "space_id", String.valueOf(spaceId), "unit_type", unitType);
    }

    /**
     * Every callback goes through here, so events and the printed output always hold the same
     * lines.
     */
    public void on(String event) {
        events.add(event);
        System.out.println("host <- " + event);
    }

    public static String describe(BaseAd ad) {
        // A native ad is shown as its class name and title, for example TapATNativeAd(Dragon
        // Quest). An express ad has no title and shows as TapATExpressAd(null). Any other object,
        // or null, goes through String.valueOf.
        return ad instanceof CustomNativeAd ? ad.getClass().getSimpleName() + "(" + ((CustomNativeAd) ad).getTitle() + ")" : String.valueOf(ad);
    }

    private void received(String callback, BaseAd... baseAds) {
        // Builds a line such as "onAdCacheLoaded [TapATNativeAd(Dragon Quest), TapATNativeAd(Space
        // Miner)]", and with no ads "onAdCacheLoaded []".
        List<String> described = new ArrayList<>();
        for (BaseAd ad : baseAds) {
            ads.add(ad);
            described.add(describe(ad));
        }
        on(callback + " " + described);
    }

    private void bid(String callback, ATBiddingResult result, BaseAd ad) {
        // The result is stored even when it failed. On success the line gives price, currency, the
        // notice's class name or null, and the ad. For example: "success price=150.0 RMB_CENT
        // notice=TapATBiddingNotice ad=TapATNativeAd(Dragon Quest)". On failure it gives only the
        // error message.
        bids.add(result);
        on(callback + (result.isSuccess ? " success price=" + result.price + " " + result.currency + " notice=" + (result.biddingNotice != null ? result.biddingNotice.getClass().getSimpleName() : null) + " ad=" + describe(ad)
                : " fail " + result.errorMsg));
    }

    @Override
    public void onSuccess() {
        on("init onSuccess");
    }

    @Override
    public void onFail(String errorMsg) {
        on("init onFail " + errorMsg);
    }

    @Override
    public void onAdCacheLoaded(BaseAd... baseAds) {
        received("onAdCacheLoaded", baseAds);
    }

    @Override
    public void onAdDataLoadedWithAds(BaseAd... baseAds) {
        // Uses Arrays.toString rather than describe and does not touch ads. The express loads in
        // the tests log this as "onAdDataLoadedWithAds []".
        on("onAdDataLoadedWithAds " + Arrays.toString(baseAds));
    }

    @Override
    public void onAdLoadError(String errorCode, String errorMsg) {
        on("onAdLoadError " + errorCode + " " + errorMsg);
    }

    @Override
    public void onC2SBiddingResultWithCache(ATBiddingResult result, BaseAd ad) {
        bid("onC2SBiddingResultWithCache", result, ad);
    }

    @Override
    public void onC2SBiddingResultWithData(ATBiddingResult result, BaseAd ad) {
        bid("onC2SBiddingResultWithData", result, ad);
    }

    @Override
    public void onAdImpressed() {
        on("native onAdImpressed");
    }

    @Override
    public void onAdClicked() {
        on("native onAdClicked");
    }

    @Override
    public void onAdDislikeButtonClick() {
        on("native onAdDislikeButtonClick");
    }

    @Override
    public void onAdVideoStart() {
        on("native onAdVideoStart");
    }

    @Override
    public void onAdVideoPlayFail(String errorCode, String errorMsg) {
        on("native onAdVideoPlayFail " + errorCode + " " + errorMsg);
    }

    @Override
    public void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName) {
        on("download start " + appName);
    }

    @Override
    public void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName) {
        // Only the current byte count and the app name are logged. An express ad has no title, so
        // progress 40 logs as "download update 40 null".
        on("download update " + currBytes + " " + appName);
    }

    @Override
    public void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName) {
        on("download fail " + appName);
    }

    @Override
    public void onDownloadFinish(long totalBytes, String fileName, String appName) {
        on("download finish " + appName);
    }

    @Override
    public void onInstalled(String fileName, String appName) {
        on("installed " + appName);
    }

    @Override
    public void onBannerAdClicked() {
        on("banner onBannerAdClicked");
    }

    @Override
    public void onBannerAdShow() {
        on("banner onBannerAdShow");
    }

    @Override
    public void onBannerAdClose() {
        on("banner onBannerAdClose");
    }

    @Override
    public void onInterstitialAdShow() {
        on("interstitial onInterstitialAdShow");
    }

    @Override
    public void onInterstitialAdClicked() {
        on("interstitial onInterstitialAdClicked");
    }

    @Override
    public void onInterstitialAdClose() {
        on("interstitial onInterstitialAdClose");
    }

    @Override
    public void onInterstitialAdVideoError(String errorCode, String errorMsg) {
        on("interstitial onInterstitialAdVideoError " + errorCode + " " + errorMsg);
    }
}
