/*
 * Loads and shows Tap interstitial ads through the shared TapATInitManager. A load checks for an
 * Activity context and a non-zero space id, then runs init through LoadInitCallback. That callback
 * posts loadAd, which stores the loaded ad and reports it through the manager as either a bidding
 * result or a normal load. Bidding and normal loads share one path; startBiddingRequest only sets
 * isBidding first.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapInterstitialAd;

import java.util.Map;

public class TapATInterstitialAdapter extends CustomInterstitialAdapter {
    private final TapATInitManager initManager;
    /**
     * Set only in onInterstitialAdLoad and cleared in destory; whether it is present alone decides
     * isAdReady.
     */
    private TapInterstitialAd interstitialAd;
    private TapAdNative adNative;
    private int spaceId = 0;
    /**
     * Set by startBiddingRequest and never reset, so any later load on the same instance is also
     * reported as a bid.
     */
    private boolean isBidding = false;

    public TapATInterstitialAdapter() {
        initManager = TapATInitManager.getInstance();
    }

    @Override
    public int baseOnAdapterBridgeVersion() {
        return initManager.getAdapterBridgeVersion();
    }

    @Override
    public void destory() {
        if (interstitialAd != null) {
            interstitialAd.dispose();
            interstitialAd = null;
        }

        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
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

    @Override
    public boolean isAdReady() {
        return interstitialAd != null;
    }

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras) {
        // Tap interstitials need an Activity; any other Context fails before init is attempted.
        if (!(context instanceof Activity)) {
            notifyATLoadFail("", "Tap InterstitialAd context must be activity.");
            return;
        }
        spaceId = initManager.getSpaceId(serviceExtras);
        if (spaceId == 0) {
            notifyATLoadFail("", "InterstitialAd spaceId is null or zero. spaceId:" + spaceId);
            return;
        }

        // localExtras travel inside LoadInitCallback and become the extra map for getAdRequest, so
        // reward, user and size keys are taken from the local extras.
        initManager.initSDK(context, serviceExtras, new LoadInitCallback(this, context, localExtras));
    }

    @Override
    public void show(Activity activity) {
        if (interstitialAd != null) {
            if (activity == null) {
                notifyShowFailed("Tap InterstitialAd show failed, activity == null.");
                return;
            }
            // The listener is attached just before showing: onAdError becomes a show failure, and
            // onAdValidShow is ignored.
            interstitialAd.setInteractionListener(new TapInterstitialAd.InterstitialAdInteractionListener() {
                @Override
                public void onAdClick() {
                    notifyClicked();
                }

                @Override
                public void onAdClose() {
                    notifyClosed();
                }

                @Override
                public void onAdError() {
                    notifyShowFailed("Tap InterstitialAd show failed, onAdError() called");
                }

                @Override
                public void onAdShow() {
                    notifyShown();
                }

                @Override
                public void onAdValidShow() {

                }
            });
            interstitialAd.show(activity);
        } else {
            notifyShowFailed("Tap InterstitialAd show failed, mTapInterstitialAd = null.");
        }
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        isBidding = true;
        loadCustomNetworkAd(context, serviceExtras, localExtras);
        return true;
    }

    private void notifyClosed() {
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdClose();
        }
    }

    private void notifyShown() {
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdShow();
        }
    }

    /**
     * Runs after a successful init by way of LoadRunnable. It creates a loader from the stored
     * context and builds the request from spaceId and the local extras. On load it passes the ad's
     * own media extra info as serviceExtras, so bid_type and bid_price come from the ad rather
     * than from the placement config.
     */
    final void loadAd(Context context, Map<String, Object> map) {
        adNative = TapAdManager.get().createAdNative(context);
        adNative.loadInterstitialAd(initManager.getAdRequest(spaceId, map), new TapAdNative.InterstitialAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyATLoadFail(code + "", message);
            }

            @Override
            public void onInterstitialAdLoad(TapInterstitialAd tapInterstitialAd) {
                if (tapInterstitialAd != null) {
                    interstitialAd = tapInterstitialAd;
                    initManager.handleAdLoadedCallback(isBidding, interstitialAd, tapInterstitialAd.getMediaExtraInfo(), mBiddingListener, mLoadListener);
                } else {
                    notifyATLoadFail("", "InterstitialAd load failed, tapInterstitialAd = null.");
                }
            }
        });
    }

    private void notifyShowFailed(String msg) {
        // dismiss type for a show error
        mDismissType = 99;
        // Show failures reach the listener through the video-error callback with an empty error
        // code.
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdVideoError("", msg);
        }
    }

    private void notifyClicked() {
        if (mImpressListener != null) {
            mImpressListener.onInterstitialAdClicked();
        }
    }

}
