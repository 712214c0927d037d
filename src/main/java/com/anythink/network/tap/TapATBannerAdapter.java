/*
 * Adapts the Tap SDK's banner ad to the mediation's custom banner contract. A load first requires
 * an Activity and a nonzero space id, then asks the shared init manager to start the SDK. On
 * success the callback posts a task that calls requestBannerAd, which creates the native loader,
 * requests the banner and keeps the returned ad and its view. The fields adNative, bannerAd and
 * bannerView are filled by that load and released by destory, and startBiddingRequest only flags
 * the load as bidding before running the same path.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.banner.unitgroup.api.CustomBannerEventListener;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.MediationInitCallback;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapBannerAd;

import java.util.Map;

public class TapATBannerAdapter extends CustomBannerAdapter {

    /**
     * One shared init manager supplies the space id, the ad request, the network name and
     * versions, and the loaded-ad handling used below.
     */
    private final TapATInitManager initManager = TapATInitManager.getInstance();

    /**
     * Stays 0 until a load reads it from serverExtras, so getNetworkPlacementId reports "0" before
     * any load.
     */
    private int spaceId = 0;

    /**
     * Flag identifies whether the request involves bidding or not.
     */
    private boolean isBidding;

    private TapAdNative adNative;
    private TapBannerAd bannerAd;
    private View bannerView;

    @Override
    public int baseOnAdapterBridgeVersion() {
        return initManager.getAdapterBridgeVersion();
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        // Checked before anything else, so a context that is not an Activity fails the load
        // without touching the SDK.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Tap Banner context must be activity.");
            return;
        }
        spaceId = initManager.getSpaceId(serverExtras);
        // A space id of 0 is treated as missing and ends the load with a failure.
        if (spaceId == 0) {
            notifyATLoadFail("", "Banner spaceId is null. spaceId:" + spaceId);
            return;
        }
        // The callback carries the context and localExtras forward, because the actual ad request
        // runs only after the SDK reports it is ready.
        initManager.initSDK(context, serverExtras, new InitCallback(this, context, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        // Set before loading so the loaded callback passes true to handleAdLoadedCallback and the
        // result goes down the bidding path.
        isBidding = true;
        loadCustomNetworkAd(context, serverExtras, localExtras);
        // Returns true at once; the load result arrives later through the SDK callbacks.
        return true;
    }

    @Override
    public void destory() {
        // Each object is disposed and then nulled, so calling this again does nothing.
        if (bannerAd != null) {
            bannerAd.dispose();
            bannerAd = null;
        }
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
    }

    @Override
    public View getBannerView() {
        return bannerView;
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    /**
     * Runs from LoadTask after SDK init; each call creates a new loader and stores it in adNative,
     * replacing any earlier one.
     */
    final void requestBannerAd(Context activity, Map<String, Object> localExtras) {
        adNative = TapAdManager.get().createAdNative(activity);
        adNative.loadBannerAd(initManager.getAdRequest(spaceId, localExtras), new TapAdNative.BannerAdListener() {
            @Override
            public void onBannerAdLoad(TapBannerAd tapBannerAd) {
                // A null ad in the success callback is reported as a load failure instead of being
                // stored.
                if (tapBannerAd != null) {
                    bannerAd = tapBannerAd;
                    // The ad object and its media extra info go to the init manager together with
                    // the bidding flag and both listeners, which report the load.
                    initManager.handleAdLoadedCallback(isBidding, bannerAd, tapBannerAd.getMediaExtraInfo(), mBiddingListener, mLoadListener);
                    //Banner ad listener
                    tapBannerAd.setBannerInteractionListener(new TapBannerAd.BannerInteractionListener() {
                        @Override
                        public void onAdClick() {
                            // The listener field is read once into a local, so the null check and
                            // the call use the same reference.
                            CustomBannerEventListener listener = mImpressionEventListener;
                            if (listener != null) {
                                listener.onBannerAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            CustomBannerEventListener listener = mImpressionEventListener;
                            if (listener != null) {
                                listener.onBannerAdShow();
                            }
                        }

                        @Override
                        public void onAdClose() {
                            CustomBannerEventListener listener = mImpressionEventListener;
                            if (listener != null) {
                                listener.onBannerAdClose();
                            }
                        }

                        @Override
                        public void onAdValidShow() {
                        }
                    });
                    bannerView = tapBannerAd.getBannerView();
                } else {
                    notifyATLoadFail("", "BannerAd load failed, tapBannerAd = null.");
                }
            }

            @Override
            public void onError(int code, String message) {
                // The SDK's integer error code is turned into the string code that
                // notifyATLoadFail takes.
                notifyATLoadFail(String.valueOf(code), message);
            }
        });
    }

    /**
     * Static nested class with explicit references, so the init manager gets a plain callback
     * object that carries the adapter, the context and localExtras.
     */
    static class InitCallback implements MediationInitCallback {

        final TapATBannerAdapter adapter;
        final Context context;
        final Map map;

        InitCallback(TapATBannerAdapter adapter, Context context, Map map) {
            this.adapter = adapter;
            this.context = context;
            this.map = map;
        }

        @Override
        public void onSuccess() {
            // The request is handed to the adapter's postOnMainThread instead of running on
            // whatever thread reported init success.
            adapter.postOnMainThread(new LoadTask(this));
        }

        @Override
        public void onFail(String errorMsg) {
            // Init failure ends the load with an empty error code and the SDK's message.
            adapter.notifyATLoadFail("", errorMsg);
        }

        static class LoadTask implements Runnable {

            final InitCallback callback;

            LoadTask(InitCallback callback) {
                this.callback = callback;
            }

            @Override
            public void run() {
                callback.adapter.requestBannerAd(callback.context, callback.map);
            }
        }
    }
}
