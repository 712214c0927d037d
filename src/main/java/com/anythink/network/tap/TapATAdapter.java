/*
 * Loads Tap feed ads into a native ad slot, either as self-rendered native ads or as
 * template-rendered express ads, for both normal and bidding requests. A load reads the space id
 * and unit type, starts the SDK through the shared init manager, and after a successful init posts
 * the feed request to the main thread. The unit type then picks how returned ads are wrapped and
 * reported through the load or bidding listener. Bidding reuses the same load path after setting a
 * flag that changes how results are reported.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.util.Log;

import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TapATAdapter extends CustomNativeAdapter {
    private static final String logTag = TapATAdapter.class.getSimpleName();
    private final TapATInitManager initManager = TapATInitManager.getInstance();

    private TapAdNative adNative;
    private int spaceId = 0;
    private String unitType = "0";/*0 信息流，1模板渲染*/
    /**
     * Set by startBiddingRequest and read when results arrive; nothing in this class clears it.
     */
    private boolean bidding;

    @Override
    public int baseOnAdapterBridgeVersion() {
        return initManager.getAdapterBridgeVersion();
    }

    @Override
    public String getNetworkName() {
        return initManager.getNetworkName();
    }

    @Override
    public String getNetworkPlacementId() {
        // The placement id is the numeric space id as a string, so it reads "0" before any load.
        return String.valueOf(spaceId);
    }

    @Override
    public String getNetworkSDKVersion() {
        return initManager.getNetworkVersion();
    }

    @Override
    public void loadCustomNetworkAd(final Context context, Map<String, Object> serviceExtras, final Map<String, Object> localExtras) {
        spaceId = initManager.getSpaceId(serviceExtras);
        // A missing unit_type falls back to "0", the self-rendered path.
        unitType = ATInitMediation.getStringFromMap(serviceExtras, "unit_type", "0");
        if (spaceId == 0) {
            notifyATLoadFail("", "NativeAd spaceId is null. spaceId:" + spaceId);
            return;
        }
        // The ad request waits for SDK init; InitCallback keeps the context and local extras for
        // that later step.
        initManager.initSDK(context, serviceExtras, new InitCallback(context, localExtras));
    }

    @Override
    public boolean startBiddingRequest(Context context, Map<String, Object> serviceExtras, Map<String, Object> localExtras, ATBiddingListener biddingListener) {
        bidding = true;
        // Bidding shares the whole load path; the flag set above is what later routes results
        // through mBiddingListener.
        loadCustomNetworkAd(context, serviceExtras, localExtras);
        return true;
    }

    private void loadNativeAd(final Context context, final Map<String, Object> localExtras) {
        // Kept in a field because every wrapped native or express ad is given this same loader
        // instance.
        adNative = TapAdManager.get().createAdNative(context);
        /* 请求广告 */
        adNative.loadFeedAd(initManager.getAdRequest(spaceId, localExtras), new TapAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                notifyATLoadFail(String.valueOf(code), message);
            }

            @Override
            public void onFeedAdLoad(List<TapFeedAd> ads) {
                if (ads == null || ads.isEmpty()) {
                    notifyATLoadFail("", "NativeAd load failed, list is null.");
                    return;
                }
                if (unitType.equals("0")) {//自渲染
                    // In bidding, only the first ad is wrapped and reported with its media extra
                    // info, so any further ads in the list are dropped.
                    if (bidding) {
                        TapFeedAd ad = ads.get(0);
                        initManager.handleAdLoadedCallback(true, ad, ad.getMediaExtraInfo(), mBiddingListener, mLoadListener, new TapATNativeAd(context, ad, adNative));
                    } else {
                        // Without bidding, every returned ad is wrapped, and all of them go to the
                        // cache as one array.
                        List<TapATNativeAd> natives = new ArrayList<>();
                        for (TapFeedAd ad : ads) {
                            natives.add(new TapATNativeAd(context, ad, adNative));
                        }
                        if (mLoadListener != null) {
                            mLoadListener.onAdCacheLoaded(natives.toArray(new BaseAd[natives.size()]));
                        }
                    }
                } else if (unitType.equals("1")) {//模板渲染
                    loadExpressAd(ads, localExtras);
                } else {
                    notifyATLoadFail("", "NativeAd load failed, unitType is not right:" + unitType);
                }
            }

        });
    }

    /**
     * Reports data loaded from the first ad's extra info before any rendering, then renders each
     * ad and reports once, after every render has finished.
     */
    private void loadExpressAd(List<TapFeedAd> ads, final Map<String, Object> localExtras) {
        final TapFeedAd firstAd = ads.get(0);
        initManager.handleAdDataLoadedCallback(bidding, firstAd.getMediaExtraInfo(), mBiddingListener, mLoadListener);

        // A one-element array serves as a counter that the anonymous callbacks can change; it
        // starts at the ad count and reaches zero when the last render ends, whether it succeeds
        // or fails.
        final int pendingCount[] = {ads.size()};
        final List<TapATExpressAd> listExpress = new ArrayList<>();
        for (int i = 0; i < ads.size(); i++) {
            TapFeedAd ad = ads.get(i);
            new TapATExpressAd(ad, adNative, localExtras, new TapATExpressAd.RenderCallback() {
                @Override
                public void onRenderSuccess(TapATExpressAd ad) {
                    Log.i(logTag, "onRenderSuccess()");
                    listExpress.add(ad);
                    pendingCount[0] -= 1;
                    if (pendingCount[0] == 0) {
                        TapATExpressAd[] expressAds = new TapATExpressAd[listExpress.size()];
                        // Reached when the last render to finish succeeds; the first ad still
                        // supplies the media extra info for the whole batch.
                        initManager.handleAdLoadedCallback(bidding, firstAd, firstAd.getMediaExtraInfo(), mBiddingListener, mLoadListener, listExpress.toArray(expressAds));
                    }
                }

                @Override
                public void onRenderFail(String msg, int code) {
                    Log.e(logTag, String.format("onRenderFail, errorCode: %d, errorMsg: %s", code, msg));
                    pendingCount[0] -= 1;
                    // Example: with three ads where one fails and two succeed, the counter ends at
                    // zero and two ads are reported; only when all fail is the last failure's code
                    // and message sent as the load failure.
                    if (pendingCount[0] == 0) {
                        //处理最后返回结果
                        if (listExpress.isEmpty()) {
                            notifyATLoadFail(String.valueOf(code), msg);
                        } else {
                            TapATExpressAd[] expressAds = new TapATExpressAd[listExpress.size()];
                            initManager.handleAdLoadedCallback(bidding, firstAd, firstAd.getMediaExtraInfo(), mBiddingListener, mLoadListener, listExpress.toArray(expressAds));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void destory() {
    }

    /**
     * Carries the context and local extras from loadCustomNetworkAd to the ad request that runs
     * once init succeeds.
     */
    private class InitCallback implements MediationInitCallback {

        private final Context context;
        private final Map localExtras;

        InitCallback(Context context, Map localExtras) {
            this.context = context;
            this.localExtras = localExtras;
        }

        @Override
        public void onSuccess() {
            // The ad request is posted to the main thread rather than made directly inside the
            // init callback.
            postOnMainThread(new InitSuccessTask());
        }

        @Override
        public void onFail(String msg) {
            // An init failure is reported at once with an empty error code, without posting to the
            // main thread.
            notifyATLoadFail("", msg);
        }

        private class InitSuccessTask implements Runnable {

            @Override
            public void run() {
                loadNativeAd(context, localExtras);
            }
        }
    }
}
