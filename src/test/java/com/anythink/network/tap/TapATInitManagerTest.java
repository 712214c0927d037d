/*
 * Exercises TapATInitManager, which turns the host's service extras and global settings into the
 * Tap SDK's TapAdConfig and builds each AdRequest from extras. It also reports the adapter's
 * versions and dependency status, and routes a loaded ad or ad data to the host as a client-side
 * bid or a load result. Host records each callback it receives as a string in events and each bid
 * in bids. The host's global settings are static, so @After returns them to their defaults after
 * every test.
 */
package com.anythink.network.tap;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingListener;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.ATDeviceUtils;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.ATSDKGlobalSetting;
import com.anythink.core.api.BaseAd;
import com.anythink.network.example.Host;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.TapAdConfig;
import com.tapsdk.tapad.TapAdCustomController;
import com.tapsdk.tapad.TapAdSdk;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.anythink.network.example.Host.extras;
import static com.anythink.network.example.Host.serviceExtras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TapATInitManagerTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();
    private final TapATInitManager initManager = new TapATInitManager();

    @After
    public void resetHostSettings() {
        ATSDK.setNetworkLogDebug(false);
        ATSDK.setPersonalizedAdStatus(0);
        ATSDKGlobalSetting.setShakeEnabled(TapATConst.NETWORK_FIRM_ID, null);
        // An empty OAID and a null shake setting are the starting state. The strict-mode test
        // reads shakeEnabled as true from that null.
        ATDeviceUtils.setOaid("");
    }

    @Test
    public void initBuildsTheConfigOnceAndLaterCallsSucceedAtOnce() {
        ATSDK.setNetworkLogDebug(true);
        ATSDKGlobalSetting.setShakeEnabled(TapATConst.NETWORK_FIRM_ID, false);
        ATDeviceUtils.setOaid("oaid-7");

        // serviceExtras(1, "0") supplies media id 1000, name example and key example-key, as the
        // asserts below show.
        initManager.initSDK(activity, serviceExtras(1, "0"), host);
        TapAdConfig config = TapAdSdk.getConfig();
        // A second call with no extras still reports success. Once the SDK is initialised, the
        // manager answers at once without reading extras.
        initManager.initSDK(activity, null, host);

        assertEquals(List.of("init onSuccess", "init onSuccess"), host.events);
        assertEquals(1000, config.mediaId);
        assertEquals("example", config.mediaName);
        assertEquals("example-key", config.mediaKey);
        // With personalised status left at 0, the data JSON holds personal_ads_type "1". Status 2
        // in the strict-mode test turns it to "0".
        assertEquals("[{\"name\":\"personal_ads_type\",\"value\":\"1\"}]", config.data);
        assertTrue(config.debug);
        assertFalse(config.shakeEnabled);
        // With no custom controller set on the manager, the config gets one that returns the
        // host's OAID.
        assertEquals("oaid-7", config.customController.getDevOaid());
        // The second init kept the existing config object instead of building a new one.
        assertSame(config, TapAdSdk.getConfig());
    }

    @Test
    public void missingSettingsFailTheInit() {
        // Each call fails: null extras, a media id of 0, an empty name, and a missing key, which
        // the message prints as empty.
        initManager.initSDK(activity, null, host);
        initManager.initSDK(activity, extras("media_id", "0", "media_name", "n", "media_secret_key", "k"), host);
        initManager.initSDK(activity, extras("media_id", "5", "media_name", "", "media_secret_key", "k"), host);
        initManager.initSDK(activity, extras("media_id", "5", "media_name", "n"), host);

        assertEquals(List.of("init onFail Tap initialization failed, serviceExtras is null.",
                "init onFail Tap initialization parameter error. mediaId: 0 mediaName: n mediaKey: k",
                "init onFail Tap initialization parameter error. mediaId: 5 mediaName:  mediaKey: k",
                "init onFail Tap initialization parameter error. mediaId: 5 mediaName: n mediaKey: "), host.events);
    }

    @Test
    public void anSdkExceptionLeavesItUninitialised() {
        // A null context fails the init. The next call is judged on its own null extras rather
        // than answered with success, so the failure did not mark the SDK initialised.
        initManager.initSDK(null, serviceExtras(1, "0"), host);
        initManager.initSDK(activity, null, host);

        assertEquals(List.of("init onFail Tap initSDK() failed: context is null",
                "init onFail Tap initialization failed, serviceExtras is null."), host.events);
    }

    @Test
    public void theConfigTakesStrictModeFirstTheRefusedPersonalAdsAndTheHostsController() {
        TapAdCustomController controller = new TapAdCustomController() {
        };
        ATSDK.setPersonalizedAdStatus(2);
        // Strict mode and the controller are set before initSDK so the config picks them up. The
        // strict-mode entry comes first in data and has a numeric 1, where personal_ads_type has a
        // string.
        initManager.enableOaidStrictMode(true);
        initManager.setTapAdCustomController(controller);

        initManager.initSDK(activity, serviceExtras(1, "0"), host);

        assertEquals("[{\"name\":\"enable_oaid_strict_mode\",\"value\":1},{\"name\":\"personal_ads_type\",\"value\":\"0\"}]", TapAdSdk.getConfig().data);
        // A controller set on the manager is used as given, and shakeEnabled is true while the
        // global setting is null.
        assertSame(controller, TapAdSdk.getConfig().customController);
        assertTrue(TapAdSdk.getConfig().shakeEnabled);
    }

    @Test
    public void anAdRequestCarriesTheExtras() {
        // Numbers may come as Integer or String: reward_amount "20" becomes 20 and key_height
        // "360" becomes 360.
        AdRequest request = initManager.getAdRequest(31, extras("user_custom_data", "level=3", "user_id", "player-1",
                "reward_name", "coins", "reward_amount", "20", "key_width", 640, "key_height", "360"));

        assertEquals(31, request.spaceId);
        assertEquals("level=3", request.extra1);
        assertEquals("player-1", request.userId);
        assertEquals("coins", request.rewardName);
        assertEquals(20, request.rewardAmount);
        assertEquals(640, request.expressViewWidth);
        assertEquals(360, request.expressViewHeight);
    }

    @Test
    public void anAdRequestSetsOnlyTheFieldsGiven() {
        // A width without a height leaves both sizes at 0, and an empty user_id leaves userId null
        // rather than empty.
        AdRequest widthOnly = initManager.getAdRequest(32, extras("key_width", 640, "user_id", ""));
        // Null extras still give a request carrying the space id.
        AdRequest noExtras = initManager.getAdRequest(33, null);

        assertEquals(0, widthOnly.expressViewWidth);
        assertEquals(0, widthOnly.expressViewHeight);
        assertNull(widthOnly.userId);
        assertNull(widthOnly.extra1);
        assertNull(widthOnly.rewardName);
        assertEquals(0, widthOnly.rewardAmount);
        assertEquals(33, noExtras.spaceId);
    }

    @Test
    public void theDependencyReportFindsNoneOfTheAbsentLibraries() {
        // None of the six libraries checked is on the test classpath, so every entry is false.
        Map<String, Boolean> status = initManager.getPluginClassStatus();

        assertEquals(6, status.size());
        assertFalse(status.containsValue(true));
        assertEquals("TapADN", initManager.getNetworkName());
        assertEquals(TapAdSdk.getVersion(), initManager.getNetworkVersion());
        assertEquals("4.2.4.8.1.0", initManager.getAdapterVersion());
        assertEquals("com.tapsdk.tapad.TapAdSdk", initManager.getNetworkSDKClass());
    }

    @Test
    public void aBidFailsForCpcAndForAMissingBidType() {
        // Bid type 1 is refused as CPC, whether given as String or Integer, and a missing bid type
        // reads as -1. The cache and data paths fail with the same messages through their own
        // callbacks.
        initManager.handleAdLoadedCallback(true, null, extras("bid_type", "1", "bid_price", "90"), host, host);
        initManager.handleAdLoadedCallback(true, null, extras("bid_price", "90"), host, host);
        initManager.handleAdDataLoadedCallback(true, extras("bid_type", 1), host, host);
        initManager.handleAdDataLoadedCallback(true, null, host, host);

        assertEquals(List.of("onC2SBiddingResultWithCache fail cpc bid type",
                "onC2SBiddingResultWithCache fail bid type error, bidType: -1",
                "onC2SBiddingResultWithData fail cpc bid type",
                "onC2SBiddingResultWithData fail bid type error, bidType: -1"), host.events);
    }

    @Test
    public void adDataReachesOnlyTheExtListeners() {
        List<String> plain = new ArrayList<>();
        ATBiddingListener plainBidding = (result, ad) -> plain.add("bid");
        ATCustomLoadListener plainLoad = new ATCustomLoadListener() {
            @Override
            public void onAdCacheLoaded(BaseAd... baseAds) {
                plain.add("loaded");
            }

            @Override
            public void onAdLoadError(String errorCode, String errorMsg) {
                plain.add("error");
            }
        };

        // Listeners that are not the Ext kind get nothing from the data callback, whether it is a
        // bid (true) or a plain load (false).
        initManager.handleAdDataLoadedCallback(true, extras("bid_type", 0, "bid_price", 150), plainBidding, plainLoad);
        initManager.handleAdDataLoadedCallback(false, null, plainBidding, plainLoad);
        initManager.handleAdDataLoadedCallback(true, extras("bid_type", 0, "bid_price", 150), host, host);
        initManager.handleAdDataLoadedCallback(false, null, host, host);

        assertTrue(plain.isEmpty());
        // The Ext bidding listener gets price 150 in RMB cents. The plain-load call lands on
        // onAdDataLoadedWithAds with no BaseAd objects, after the bid's event at index 0.
        assertEquals(150.0, host.bids.get(0).price, 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, host.bids.get(0).currency);
        assertEquals("onAdDataLoadedWithAds []", host.events.get(1));
    }
}
