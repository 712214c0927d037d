/*
 * Initializes the Tap ad SDK once from server-supplied media credentials, builds per-placement ad
 * requests from extras maps, and turns a loaded ad into either a bidding result or a plain load
 * callback. Adapters get the single instance through getInstance, call initSDK with a callback,
 * and after success call getAdRequest and one of the handle methods. The mInit flag is shared by
 * all adapters, so later initSDK calls succeed at once. oaidStrictMode and customController are
 * read only while doInit builds the config, so they must be set before the first successful init.
 */
package com.anythink.network.tap;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATBiddingListenerExt;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATCustomLoadListenerExt;
import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.core.api.BaseAd;
import com.anythink.core.api.MediationInitCallback;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * TapADN adapter initialization management class
 */

public class TapATInitManager extends ATInitMediation {
    public static final String ORIENTATION_KEY = "orientation";
    /**
     * Set to true only after TapAdSdk.init returns without throwing; volatile so a write made on
     * the main thread is visible to any other thread that reads it.
     */
    private volatile boolean mInit = false;
    /**
     * Volatile is required for the double-checked locking in getInstance, so no thread can see a
     * partly constructed instance.
     */
    private static volatile TapATInitManager sInstance;
    /**
     * Optional controller from the host app; when it is null, doInit installs one that only
     * supplies the OAID from ATDeviceUtils.
     */
    private TapAdCustomController customController;
    /**
     * When true, buildExtraData adds an enable_oaid_strict_mode entry to the data passed to the
     * SDK at init.
     */
    private boolean oaidStrictMode = false;

    /**
     * The first null check avoids taking the lock once the instance exists; the second check, made
     * under the class lock, stops two threads that both saw null from creating two instances.
     */
    public static TapATInitManager getInstance() {
        if (sInstance == null) {
            synchronized (TapATInitManager.class) {
                if (sInstance == null) {
                    sInstance = new TapATInitManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Only affects the SDK if called before the first successful init, because buildExtraData is
     * read only inside doInit while mInit is still false.
     */
    public void enableOaidStrictMode(boolean oaidStrictMode) {
        this.oaidStrictMode = oaidStrictMode;
    }

    /**
     * Builds a request for the given space id, applying each optional field only when extra
     * contains it. Numbers are read with a -1 default and -1 is skipped, so a real value of -1
     * cannot be passed through. For example, key_width 640 with no key_height sets no accepted
     * size, because both must differ from -1.
     */
    public AdRequest getAdRequest(int unitId, Map<String, Object> extra) {
        AdRequest.Builder builder = new AdRequest.Builder().withSpaceId(unitId);
        // A null extra gives a request that carries only the space id.
        if (extra != null) {
            String userCustomData = getStringFromMap(extra, "user_custom_data");
            String userID = getStringFromMap(extra, "user_id");
            String rewardName = getStringFromMap(extra, "reward_name");
            int rewardAmount = getIntFromMap(extra, "reward_amount", -1);
            int adWidth = getIntFromMap(extra, "key_width", -1);
            int adHeight = getIntFromMap(extra, "key_height", -1);

            // user_custom_data goes into the request's extra1 slot; null or empty strings are
            // skipped by TextUtils.isEmpty.
            if (!TextUtils.isEmpty(userCustomData)) {
                builder.withExtra1(userCustomData);
            }
            if (!TextUtils.isEmpty(rewardName)) {
                builder.withRewardName(rewardName);
            }
            if (!TextUtils.isEmpty(userID)) {
                builder.withUserId(userID);
            }

            if (rewardAmount != -1) {
                builder.withRewardAmount(rewardAmount);
            }

            if (adWidth != -1 && adHeight != -1) {
                builder.withExpressViewAcceptedSize(adWidth, adHeight);
            }
        }
        return builder.build();
    }

    @Override
    public String getNetworkName() {
        return "TapADN";
    }

    @Override
    public String getNetworkVersion() {
        return String.valueOf(TapAdSdk.getVersion());
    }

    /**
     * Maps each dependency file pattern to whether it is available. Every entry starts as false
     * and is set to true inside its own try block once a class of it loads by name, so a failure
     * in one probe leaves the other entries untouched.
     */
    @Override
    public Map<String, Boolean> getPluginClassStatus() {
        HashMap<String, Boolean> classStatusMap = new HashMap<>();
        classStatusMap.put("okhttp-*.jar", false);
        classStatusMap.put("okio-*.jar", false);
        classStatusMap.put("glide-*.aar", false);
        classStatusMap.put("gifdecoder-*.jar", false);
        classStatusMap.put("disklrucache-*.jar", false);
        classStatusMap.put("recyclerview-*.aar", false);

        try {
            Class.forName("com.bumptech.glide.Glide");
            classStatusMap.put("glide-*.aar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            Class.forName("com.bumptech.glide.gifdecoder.GifDecoder");
            classStatusMap.put("gifdecoder-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            Class.forName("com.bumptech.glide.disklrucache.DiskLruCache");
            classStatusMap.put("disklrucache-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        // RecyclerView is probed by loading its class by name; if the class is absent,
        // Class.forName throws and the entry keeps its earlier value.
        try {
            Class.forName("androidx.recyclerview.widget.RecyclerView");
            classStatusMap.put("recyclerview-*.aar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            Class.forName("androidx.recyclerview.widget.RecyclerView");
            classStatusMap.put("recyclerview-*.aar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }

        try {
            Class.forName("okhttp3.OkHttpClient");
            classStatusMap.put("okhttp-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        try {
            Class.forName("okio.Okio");
            classStatusMap.put("okio-*.jar", true);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return classStatusMap;
    }

    /**
     * Returns the Tap space id from serviceExtras; the interstitial adapter treats 0 as missing
     * and fails the load.
     */
    public int getSpaceId(Map<String, Object> serviceExtras) {
        return getIntFromMap(serviceExtras, "space_id");
    }

    /**
     * Reports that ad data has arrived. Only the Ext subtypes of the listeners are notified, so a
     * listener of the base type gets nothing. In a bidding request only the first BaseAd is
     * forwarded. bid_type 0 is a price bid: bid_price 150 becomes a success at 150 in the RMB_CENT
     * currency, with the current time in milliseconds as a string. bid_type 1, or any other value
     * including the -1 default when the key is absent, is reported as a failure.
     */
    public void handleAdDataLoadedCallback(boolean isBiddingRequest, Map<String, Object> serviceExtras, ATBiddingListener biddingListener, ATCustomLoadListener loadListener, BaseAd... baseAd) {
        if (isBiddingRequest) {
            final BaseAd ad = baseAd != null && baseAd.length > 0 ? baseAd[0] : null;
            final int bidType = getIntFromMap(serviceExtras, "bid_type", -1);
            final int bidPrice = getIntFromMap(serviceExtras, "bid_price", 0);
            if (biddingListener != null && biddingListener instanceof ATBiddingListenerExt) {
                if (bidType == 0) {
                    ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.success(bidPrice, System.currentTimeMillis() + "", null, ATAdConst.CURRENCY.RMB_CENT), ad);
                } else if (bidType == 1) {
                    ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.fail("cpc bid type"), null);
                } else {
                    ((ATBiddingListenerExt) biddingListener).onC2SBiddingResultWithData(ATBiddingResult.fail("bid type error, bidType: " + bidType), null);
                }
            }
        } else {
            // Outside bidding, all BaseAd objects are passed on, but only to an
            // ATCustomLoadListenerExt.
            if (loadListener != null && loadListener instanceof ATCustomLoadListenerExt) {
                ((ATCustomLoadListenerExt) loadListener).onAdDataLoadedWithAds(baseAd);
            }
        }
    }

    /**
     * Uses the same bid_type dispatch as handleAdDataLoadedCallback, but for a fully loaded ad: it
     * reports through the cache-loaded callbacks and accepts any listener type. On a price bid the
     * Tap ad object is wrapped in a TapATBiddingNotice and attached to the success result.
     */
    public void handleAdLoadedCallback(boolean isBiddingRequest, Object tapAd, Map<String, Object> serviceExtras, ATBiddingListener biddingListener, ATCustomLoadListener loadListener, BaseAd... baseAd) {
        if (isBiddingRequest) {
            final BaseAd ad = baseAd != null && baseAd.length > 0 ? baseAd[0] : null;
            // bid_type and bid_price come from the map passed in, which the interstitial adapter
            // fills from the loaded ad's own media extra info.
            final int bidType = getIntFromMap(serviceExtras, "bid_type", -1);
            final int bidPrice = getIntFromMap(serviceExtras, "bid_price", 0);
            if (biddingListener == null) {
                return;
            }
            if (bidType == 0) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.success(bidPrice, System.currentTimeMillis() + "", new TapATBiddingNotice(tapAd), ATAdConst.CURRENCY.RMB_CENT), ad);
            } else if (bidType == 1) {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("cpc bid type"), null);
            } else {
                biddingListener.onC2SBiddingResultWithCache(ATBiddingResult.fail("bid type error, bidType: " + bidType), null);
            }
        } else {
            // With no load listener, a non-bidding load result is dropped silently.
            if (loadListener == null) {
                return;
            }
            loadListener.onAdCacheLoaded(baseAd);
        }
    }

    /**
     * Passes the work to runOnMainThread, so doInit, which reads and writes mInit, runs on the
     * main thread. The synchronized modifier covers only the hand-off, not the init itself.
     */
    @Override
    public synchronized void initSDK(final Context context, final Map<String, Object> serviceExtras, final MediationInitCallback mediationInitCallback) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                doInit(context, serviceExtras, mediationInitCallback);
            }
        });
    }

    public void setTapAdCustomController(TapAdCustomController tapAdCustomController) {
        this.customController = tapAdCustomController;
    }

    /**
     * If already initialized, reports success at once. It fails on null extras. Otherwise it needs
     * a non-zero media_id plus a non-empty media_name and media_secret_key before it builds the
     * config. A failure leaves mInit false, so the next initSDK call tries again.
     */
    private void doInit(Context context, Map<String, Object> serviceExtras, MediationInitCallback mediationInitCallback) {
        if (mInit) {
            if (mediationInitCallback != null) {
                mediationInitCallback.onSuccess();
            }
            return;
        }

        if (serviceExtras == null) {
            if (mediationInitCallback != null) {
                mediationInitCallback.onFail("Tap initialization failed, serviceExtras is null.");
            }
            return;
        }

        // A media_id of 0 counts as missing in the check below and sends the call to the
        // parameter-error branch.
        int mediaId = getIntFromMap(serviceExtras, "media_id");
        String mediaName = getStringFromMap(serviceExtras, "media_name");
        String mediaKey = getStringFromMap(serviceExtras, "media_secret_key");
        if (mediaId != 0 && !TextUtils.isEmpty(mediaName) && !TextUtils.isEmpty(mediaKey)) {
            TapAdConfig.Builder builder = new TapAdConfig.Builder()
                    .withMediaId(mediaId)
                    .withMediaName(mediaName)
                    .withMediaKey(mediaKey)
                    .withMediaVersion("1")
                    .withGameChannel("TopOn")
                    .withData(buildExtraData());

            // A controller supplied by the host replaces the default OAID-only controller
            // entirely.
            if (customController != null) {
                builder.withCustomController(customController);
            } else {
                builder.withCustomController(new TapAdCustomController() {
                    @Override
                    public String getDevOaid() {
                        return ATDeviceUtils.getOaid();
                    }
                });
            }
            // SDK debug output follows the mediation SDK's network-log debug setting.
            builder.enableDebug(ATSDK.isNetworkLogDebug());
            // Shake is configured only when the global setting returns a non-null value; otherwise
            // the builder keeps its own default.
            Boolean isShaking = ATSDKGlobalSetting.isShakeEnabled(TapATConst.NETWORK_FIRM_ID);
            if (isShaking != null) {
                builder.shakeEnabled(isShaking);
            }
            // mInit is set only after init returns normally. On an exception it stays false, and
            // the exception message goes both to the log and to the callback.
            try {
                // 初始化TapAd SDK
                TapAdSdk.init(context, builder.build());
                mInit = true;
                if (mediationInitCallback != null) {
                    mediationInitCallback.onSuccess();
                }
            } catch (Exception e) {
                mInit = false;
                Log.e("TapATInitManager", "initSDK() failed: " + e.getMessage());
                if (mediationInitCallback != null) {
                    mediationInitCallback.onFail("Tap initSDK() failed: " + e.getMessage());
                }
            }
        } else {
            // Parameter errors are reported and logged only when a callback is present; with no
            // callback nothing is written at all.
            if (mediationInitCallback != null) {
                String errorMsgSuffix = "mediaId: " + mediaId + " mediaName: " + mediaName + " mediaKey: " + mediaKey;
                mediationInitCallback.onFail("Tap initialization parameter error. " + errorMsgSuffix);
                // the secret key is not written to the log
                Log.e("TapATInitManager", "Tap initialization parameter error. mediaId: " + mediaId + " mediaName: " + mediaName
                        + " mediaKey: " + (TextUtils.isEmpty(mediaKey) ? "" : "***"));
            }
        }
    }


    /**
     * Builds a JSON array of name/value objects for TapAdConfig.withData. getPersionalizedAdStatus
     * 2 gives personalAdsType 1 and so value "0"; any other status gives value "1". When strict
     * mode is on, its entry is added first, so the array holds enable_oaid_strict_mode and then
     * personal_ads_type. A JSON exception makes it return an empty string.
     */
    private String buildExtraData() {
        try {
            int personalAdsType = ATSDK.getPersionalizedAdStatus() == 2 ? 1 : 0;//0表示不拒绝个性广告，1表示拒绝个性化广告
            JSONArray data = new JSONArray();
            JSONObject adData = new JSONObject();
            adData.put("name", "personal_ads_type");
            adData.put("value", personalAdsType == 0 ? "1" : "0");//值：0表示拒绝个性化广告，1表示允许个性化广告
            if (oaidStrictMode) {
                JSONObject oaidStrictModeInfo = new JSONObject();
                oaidStrictModeInfo.put("name", "enable_oaid_strict_mode");
                oaidStrictModeInfo.put("value", 1);
                data.put(oaidStrictModeInfo);
            }
            data.put(adData);
            return data.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    @Override
    public int getAdapterBridgeVersion() {
        return 1;
    }

    @Override
    public String getNetworkSDKClass() {
        return "com.tapsdk.tapad.TapAdSdk";
    }

    @Override
    public String getAdapterVersion() {
        return "4.2.4.8.1.0";
    }
}
