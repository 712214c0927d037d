/*
 * Drives the Tap banner adapter under Robolectric against a Host that records each callback as a
 * string. One test runs a banner through load, show, click, close and destroy; the other covers
 * three ways a load fails. Each test registers a banner for a space id with TapAdManager before
 * loading it, then idles the main looper so callbacks posted there reach the host before the
 * asserts.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.view.View;

import com.anythink.network.example.Host;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapBannerAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.anythink.network.example.Host.serviceExtras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TapATBannerAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();
    private final TapATBannerAdapter adapter = new TapATBannerAdapter();

    @Test
    public void aBannerLoadsShowsAndForwardsItsEvents() {
        TapBannerAd tapBanner = new TapBannerAd(null);
        TapAdManager.get().putUpAds(201, tapBanner);
        adapter.setAdEventListener(host);
        adapter.internalLoad(activity, serviceExtras(201, "0"), null, host);
        // Runs whatever the load posted to the main looper, so its callbacks have reached the host
        // before the view is read.
        ShadowLooper.idleMainLooper();

        View bannerView = adapter.getBannerView();
        activity.setContentView(bannerView);
        bannerView.performClick();
        tapBanner.close();
        adapter.destory();

        // The load hands back no Basead objects, the placement id is the space id as a String, and
        // destroying the adapter disposes the Tap banner.
        assertEquals(List.of("onAdCacheLoaded []", "banner onBannerAdShow", "banner onBannerAdClicked", "banner onBannerAdClose"), host.events);
        assertEquals("201", adapter.getNetworkPlacementId());
        assertTrue(tapBanner.isDisposed());
    }

    @Test
    public void aBannerNeedsAnActivityAndASpaceId() {
        TapAdManager.get().putUpAds(202, new TapBannerAd(null));
        adapter.internalLoad(RuntimeEnvironment.getApplication(), serviceExtras(202, "0"), null, host);
        adapter.internalLoad(activity, serviceExtras(0, "0"), null, host);
        adapter.internalLoad(activity, serviceExtras(203, "0"), null, host);
        ShadowLooper.idleMainLooper();

        // The first two messages have an empty error code ahead of them; only the missing ad for
        // space 203 carries the SDK's -1 code.
        assertEquals(List.of("onAdLoadError  Tap Banner context must be activity.",
                "onAdLoadError  Banner spaceId is null. spaceId:0",
                "onAdLoadError -1 no ad for space id 203"), host.events);
    }
}
