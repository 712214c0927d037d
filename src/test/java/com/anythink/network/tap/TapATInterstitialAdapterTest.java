/*
 * Drives the Tap interstitial adapter under Robolectric. The tests cover a full load, show, click,
 * close and destroy run, show failures before a load or without an activity, load failures, and a
 * client-side bid priced from the ad's extras. Host serves as the load, bidding and interstitial
 * event listener and records each callback as a string. Ads are registered with TapAdManager per
 * space id, and each load or bid idles the main looper so callbacks posted there arrive before the
 * asserts.
 */
package com.anythink.network.tap;

import android.app.Activity;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.network.example.Host;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.anythink.network.example.Host.extras;
import static com.anythink.network.example.Host.serviceExtras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TapATInterstitialAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();
    private final TapATInterstitialAdapter adapter = new TapATInterstitialAdapter();

    /**
     * Loads the given space id with Host as the load listener, then runs the main-looper work the
     * load posted.
     */
    private void load(int spaceId) {
        adapter.internalLoad(activity, serviceExtras(spaceId, "0"), null, host);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anInterstitialLoadsShowsAndForwardsItsEvents() {
        TapInterstitialAd tapInterstitial = new TapInterstitialAd(null);
        TapAdManager.get().putUpAds(301, tapInterstitial);
        load(301);
        // A successful load makes the adapter ready before any show.
        assertTrue(adapter.isAdReady());

        adapter.internalShow(activity, host);
        tapInterstitial.click();
        tapInterstitial.close();
        // A second show after close ends in the SDK's error callback. It reaches Host as a video
        // error with an empty code.
        adapter.internalShow(activity, host);
        adapter.destory();

        assertEquals(List.of("onAdCacheLoaded []", "interstitial onInterstitialAdShow", "interstitial onInterstitialAdClicked",
                "interstitial onInterstitialAdClose",
                "interstitial onInterstitialAdVideoError  Tap InterstitialAd show failed, onAdError() called"), host.events);
        assertTrue(tapInterstitial.isDisposed());
        // Destroying disposes the Tap ad and leaves the adapter not ready.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void showFailsBeforeALoadAndWithoutAnActivity() {
        // Before any load there is no Tap ad, so the show fails at once. The dismiss type reads 99
        // both here and after the null-activity failure.
        adapter.internalShow(activity, host);
        assertEquals(99, adapter.getDismissType());

        TapInterstitialAd tapInterstitial = new TapInterstitialAd(null);
        TapAdManager.get().putUpAds(302, tapInterstitial);
        // A fresh adapter is loaded so the null-activity check is reached with an ad in place. It
        // shares Host, so its events follow the first failure in one list.
        TapATInterstitialAdapter loaded = new TapATInterstitialAdapter();
        loaded.internalLoad(activity, serviceExtras(302, "0"), null, host);
        ShadowLooper.idleMainLooper();
        loaded.internalShow(null, host);

        assertEquals(List.of("interstitial onInterstitialAdVideoError  Tap InterstitialAd show failed, mTapInterstitialAd = null.",
                "onAdCacheLoaded []",
                "interstitial onInterstitialAdVideoError  Tap InterstitialAd show failed, activity == null."), host.events);
        assertEquals(99, loaded.getDismissType());
    }

    @Test
    public void anInterstitialNeedsAnActivityAndASpaceId() {
        TapAdManager.get().putUpAds(303, new TapInterstitialAd(null));
        adapter.internalLoad(RuntimeEnvironment.getApplication(), serviceExtras(303, "0"), null, host);
        load(0);
        load(304);

        assertEquals(List.of("onAdLoadError  Tap InterstitialAd context must be activity.",
                "onAdLoadError  InterstitialAd spaceId is null or zero. spaceId:0",
                "onAdLoadError -1 no ad for space id 304"), host.events);
        // None of the three loads left an ad, so the adapter stays not ready.
        assertFalse(adapter.isAdReady());
    }

    @Test
    public void aBidOfType0IsAPriceInRmbCentsWithANotice() {
        // The bid reads bid_type "0" and bid_price "150" from the ad's own extras, given as
        // Strings.
        TapInterstitialAd tapInterstitial = new TapInterstitialAd(extras("bid_type", "0", "bid_price", "150"));
        TapAdManager.get().putUpAds(305, tapInterstitial);
        adapter.internalStartBiddingRequest(activity, serviceExtras(305, "0"), null, host);
        ShadowLooper.idleMainLooper();

        ATBiddingResult bid = host.bids.get(0);
        assertTrue(bid.isSuccess);
        assertEquals(150.0, bid.price, 0);
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, bid.currency);
        // The bid notice wraps the same ad that was loaded, and a successful bid also leaves the
        // adapter ready to show.
        assertSame(tapInterstitial, ((TapATBiddingNotice) bid.biddingNotice).adObject);
        assertTrue(adapter.isAdReady());
    }
}
