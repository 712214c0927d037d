/*
 * Drives TapATAdapter through the Host recorder and checks the exact callback lines and ad state
 * it produces. Each test queues feed ads for its own space id and then loads or bids with the
 * given unit type. It then drains the main looper, because results are posted there before they
 * reach the host. The tests cover the material and clicks of self-rendered ads, express delivery
 * once rendering ends, video and download events, partial and total render failure, load errors,
 * and client-side bidding with cache and data results.
 */
package com.anythink.network.tap;

import android.app.Activity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.core.api.ATAdConst;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.network.example.Host;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapFeedAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import static com.anythink.network.example.Host.extras;
import static com.anythink.network.example.Host.serviceExtras;
import static com.anythink.network.example.HostExample.feedAd;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TapATAdapterTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final Host host = new Host();
    /**
     * JUnit builds a new instance for each test method, so each test starts with an empty Host and
     * a new adapter.
     */
    private final TapATAdapter adapter = new TapATAdapter();

    private void load(int spaceId, String unitType) {
        // No local extras are passed, so the ad request gets no user data or size.
        adapter.internalLoad(activity, serviceExtras(spaceId, unitType), null, host);
        ShadowLooper.idleMainLooper();
    }

    /**
     * A big-image ad with a render error set. In express loads it is left out, and when every ad
     * fails, the error becomes the load error.
     */
    private static TapFeedAd failing(String title, int code) {
        TapFeedAd ad = feedAd(title, 1, null);
        ad.renderError = title + " failed";
        ad.renderErrorCode = code;
        return ad;
    }

    @Test
    public void selfRenderedAdsCarryTheirMaterialAndReportClicks() {
        TapAdManager.get().putUpAds(101, feedAd("Dragon Quest", 1, null), feedAd("Space Miner", 2, null));
        load(101, "0");

        assertEquals(List.of("onAdCacheLoaded [TapATNativeAd(Dragon Quest), TapATNativeAd(Space Miner)]"), host.events);
        TapATNativeAd ad = (TapATNativeAd) host.ads.get(0);
        assertEquals("Dragon Quest description", ad.getDescriptionText());
        assertEquals("https://example.com/Dragon Quest/icon.png", ad.getIconImageUrl());
        assertEquals("https://example.com/Dragon Quest/image.png", ad.getMainImageUrl());
        assertEquals("Download", ad.getCallToActionText());
        assertEquals("Dragon Quest app", ad.getAdAppInfo().getAppName());
        assertEquals(1, ad.getNativeInteractionType());
        assertFalse(ad.isNativeExpress());

        ad.setNativeEventListener(host);
        FrameLayout layout = new FrameLayout(activity);
        TextView title = new TextView(activity);
        layout.addView(title);
        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        prepareInfo.setClickViewList(List.of(title));
        ad.prepare(layout, prepareInfo);
        activity.setContentView(layout);
        title.performClick();
        // The layout itself is not in the click list, so this click adds no event and the count
        // stays at 3.
        layout.performClick();

        assertEquals(List.of("native onAdImpressed", "native onAdClicked"), host.events.subList(1, 3));
        assertEquals(3, host.events.size());
    }

    @Test
    public void expressAdsAreDeliveredOnceAllRenderedAndReportTheirEvents() {
        TapAdManager.get().putUpAds(102, feedAd("Video Quest", 2, null), feedAd("Space Miner", 1, null));
        load(102, "1");

        // Express ads are first announced empty on data load, then delivered on cache load once
        // rendering ends. They have no title, so describe prints null.
        assertEquals(List.of("onAdDataLoadedWithAds []", "onAdCacheLoaded [TapATExpressAd(null), TapATExpressAd(null)]"), host.events);
        TapATExpressAd ad = (TapATExpressAd) host.ads.get(0);
        assertTrue(ad.isNativeExpress());
        ad.setNativeEventListener(host);
        activity.setContentView(ad.getAdMediaView());
        ad.getAdMediaView().performClick();
        TapFeedAd feedAd = ad.feedAd;
        feedAd.close();

        assertEquals(List.of("native onAdImpressed", "native onAdClicked", "native onAdDislikeButtonClick"), host.events.subList(2, 5));
    }

    @Test
    public void videoAndDownloadEventsFollowImageModeAndInteractionType() {
        TapFeedAd video = feedAd("Video Quest", 2, null);
        TapFeedAd image = feedAd("Space Miner", 1, null);
        // Interaction type 2 maps to native interaction type 3, and prepare then attaches no
        // download listener.
        image.interactionType = 2;
        TapAdManager.get().putUpAds(103, video, image);
        load(103, "1");
        TapATExpressAd videoAd = (TapATExpressAd) host.ads.get(0);
        TapATExpressAd imageAd = (TapATExpressAd) host.ads.get(1);
        host.events.clear();
        for (TapATExpressAd ad : List.of(videoAd, imageAd)) {
            ad.setNativeEventListener(host);
            ad.setDownloadListener(host);
            ad.prepare(ad.getAdMediaView(), null);
            ad.resumeVideo();
            ad.feedAd.progressDownload(40);
        }

        // Only the video ad (image mode 2) reports the video start, and only it (interaction type
        // 1) forwards download progress. "null" is its missing title.
        assertEquals(List.of("native onAdVideoStart", "download update 40 null"), host.events);
        assertEquals(3, imageAd.getNativeInteractionType());

        videoAd.onPause();
        assertTrue(videoAd.adNative.isPaused());
        videoAd.onResume();
        assertFalse(videoAd.adNative.isPaused());
        videoAd.destroy();
        assertTrue(video.isDisposed());
        // After destroy the feed ad field is cleared, so resumeVideo does nothing and the event
        // count stays at 2.
        videoAd.resumeVideo();
        assertEquals(2, host.events.size());
    }

    @Test
    public void expressAdsThatRenderAreDeliveredWhenSomeFail() {
        TapAdManager.get().putUpAds(104, failing("Broken", 3), feedAd("Space Miner", 1, null), failing("Broken too", 4));
        load(104, "1");

        // The two failing ads are dropped and the one that rendered is still delivered.
        assertEquals(List.of("onAdDataLoadedWithAds []", "onAdCacheLoaded [TapATExpressAd(null)]"), host.events);
        assertNotNull(((TapATExpressAd) host.ads.get(0)).getAdMediaView());
    }

    @Test
    public void expressLoadFailsWhenAllRendersFail() {
        TapAdManager.get().putUpAds(105, failing("Broken", 3), failing("Broken too", 4));
        load(105, "1");

        // The error code and message come from the last failing ad, "Broken too" with code 4.
        assertEquals(List.of("onAdDataLoadedWithAds []", "onAdLoadError 4 Broken too failed"), host.events);
    }

    @Test
    public void loadFailsForNoSpaceIdNoAdsOrAnUnknownUnitType() {
        TapAdManager.get().putUpAds(106, feedAd("Dragon Quest", 1, null));
        load(0, "0");
        load(107, "0");
        load(106, "2");

        // The error code is empty for space id 0 and for an unknown unit type, which leaves two
        // spaces after onAdLoadError. Space 107 has no queued ads and fails with -1.
        assertEquals(List.of("onAdLoadError  NativeAd spaceId is null. spaceId:0",
                "onAdLoadError -1 no ad for space id 107",
                "onAdLoadError  NativeAd load failed, unitType is not right:2"), host.events);
    }

    @Test
    public void aBiddingLoadBidsWithTheFirstAd() {
        TapFeedAd first = feedAd("Dragon Quest", 1, extras("bid_type", "0", "bid_price", "150"));
        TapAdManager.get().putUpAds(108, first, feedAd("Space Miner", 1, null));
        adapter.internalStartBiddingRequest(activity, serviceExtras(108, "0"), null, host);
        ShadowLooper.idleMainLooper();

        // The bid price "150" from the first ad's extras becomes 150.0 in RMB_CENT. The bid is
        // reported through the cache callback with the loaded native ad.
        assertEquals(List.of("onC2SBiddingResultWithCache success price=150.0 RMB_CENT notice=TapATBiddingNotice ad=TapATNativeAd(Dragon Quest)"), host.events);
        assertSame(first, ((TapATBiddingNotice) host.bids.get(0).biddingNotice).adObject);
    }

    @Test
    public void anExpressBiddingLoadBidsOnDataAndOnceRendered() {
        // Bid type and price are given as integers here rather than strings.
        TapAdManager.get().putUpAds(109, feedAd("Dragon Quest", 1, extras("bid_type", 0, "bid_price", 88)));
        TapATAdapter expressAdapter = new TapATAdapter();
        expressAdapter.internalStartBiddingRequest(activity, serviceExtras(109, "1"), null, host);
        ShadowLooper.idleMainLooper();

        assertEquals(2, host.bids.size());
        // The data result comes before rendering and has no notice and no ad. The second result,
        // after rendering, carries both.
        assertEquals("onC2SBiddingResultWithData success price=88.0 RMB_CENT notice=null ad=null", host.events.get(0));
        assertEquals(ATAdConst.CURRENCY.RMB_CENT, host.bids.get(1).currency);
        assertTrue(host.events.get(1).endsWith("notice=TapATBiddingNotice ad=TapATExpressAd(null)"));
    }
}
