/*
 * Runs the host's side of every Tap adapter once under Robolectric and prints what comes back. One
 * Host and one Activity serve all sections, so host.ads and host.events grow across the whole run.
 * Each section queues ads for a space id with TapAdManager, creates an adapter by class name,
 * loads it, and then drains the main looper so that posted callbacks reach the host before the ads
 * are read back. After loading, each section drives the ad's views and Tap objects to make show,
 * click, close, download, pause and destroy events. The final sections send win and loss notices
 * for a Tap bid and for two Sigmob ads and print what the ads received.
 */
package com.anythink.network.example;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.banner.unitgroup.api.CustomBannerAdapter;
import com.anythink.core.api.ATBiddingResult;
import com.anythink.core.api.BaseAd;
import com.anythink.interstitial.unitgroup.api.CustomInterstitialAdapter;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.anythink.nativead.unitgroup.api.CustomNativeAdapter;
import com.anythink.network.sigmob.SigmobATBiddingNotice;
import com.anythink.network.tap.TapATInitManager;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;
import com.tapsdk.tapad.AdRequest;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdManager;
import com.tapsdk.tapad.TapAdSdk;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;
import java.util.Map;

import static com.anythink.network.example.Host.extras;
import static com.anythink.network.example.Host.serviceExtras;

/**
 * The start: does the host's part under Robolectric, the Android host. It creates each Tap adapter
 * by class name, hands in its listeners and extras, puts ads up with the Tap stand-in, loads,
 * bids, shows, clicks and sends bid notices, and prints every callback the host receives.
 */
@RunWith(RobolectricTestRunner.class)
public class HostExample {
    /**
     * Shared by every section. Later sections pick their ad by position in host.ads, so the order
     * of the sections matters.
     */
    private final Host host = new Host();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Unchecked cast to whatever type the caller assigns. Throws if the class is absent or has no
     * public no-argument constructor.
     */
    private static <T> T create(String className) throws Exception {
        return (T) Class.forName(className).getDeclaredConstructor().newInstance();
    }

    /**
     * All material is derived from the title, for example "Space Miner" gets description "Space
     * Miner description". Image mode 1 maps to a big-image ad and 2 to a video ad. Interaction
     * type 1 makes prepare attach a download listener, and the compliance info has an app name, so
     * the ad gets app info.
     */
    public static TapFeedAd feedAd(String title, int imageMode, Map<String, Object> mediaExtraInfo) {
        TapFeedAd ad = new TapFeedAd(title, mediaExtraInfo);
        ad.description = title + " description";
        ad.iconUrl = "https://example.com/" + title + "/icon.png";
        ad.imageUrl = "https://example.com/" + title + "/image.png";
        ad.callToAction = "Download";
        ad.imageMode = imageMode;
        ad.interactionType = 1;
        ad.complianceInfo = new ComplianceInfo(title + " app", "1.0", "Example Games", "", "", "");
        return ad;
    }

    private static void section(String name) {
        System.out.println();
        System.out.println("== " + name);
    }

    @Test
    public void run() throws Exception {
        TapATInitManager initManager = TapATInitManager.getInstance();
        // Width and height here feed the request size printed below, 640x360. The user id and
        // custom data fill the request's user and extra fields.
        Map<String, Object> localExtras = extras("user_id", "player-1", "user_custom_data", "level=3", "key_width", 640, "key_height", 360);

        section("network facts");
        System.out.println(initManager.getNetworkName() + " SDK " + initManager.getNetworkVersion() + ", adapter " + initManager.getAdapterVersion()
                + ", SDK class " + initManager.getNetworkSDKClass() + ", dependencies " + initManager.getPluginClassStatus());

        section("init: without a secret key, then with the media's settings");
        // The first call omits media_secret_key and the space and unit settings. The second call
        // passes the full media settings, and whichever init callback each call makes is logged in
        // order.
        initManager.initSDK(activity, extras("media_id", "1000", "media_name", "example"), host);
        initManager.initSDK(activity, serviceExtras(0, "0"), host);
        System.out.println("SDK config: media " + TapAdSdk.getConfig().mediaId + ", data " + TapAdSdk.getConfig().data);

        section("ad request from the local extras");
        AdRequest request = initManager.getAdRequest(1001, localExtras);
        System.out.println("space " + request.spaceId + ", user " + request.userId + ", extra1 " + request.extra1 + ", size " + request.expressViewWidth + "x" + request.expressViewHeight);

        section("native, self-rendered");
        // Both ads are queued for space 1001. Unit type "0" in the server extras asks for
        // self-rendered ads.
        TapAdManager.get().putUpAds(1001, feedAd("Dragon Quest", 1, null), feedAd("Space Miner", 1, null));
        CustomNativeAdapter nativeAdapter = create("com.anythink.network.tap.TapATAdapter");
        nativeAdapter.internalLoad(activity, serviceExtras(1001, "0"), localExtras, host);
        // Load callbacks are posted to the main looper, so without draining it host.ads would
        // still be empty on the next lines.
        ShadowLooper.idleMainLooper();
        System.out.println(nativeAdapter.getNetworkName() + " placement " + nativeAdapter.getNetworkPlacementId() + ", SDK " + nativeAdapter.getNetworkSDKVersion());
        // This is the first section to deliver ads, so index 0 is the first of the two loaded
        // here.
        CustomNativeAd nativeAd = (CustomNativeAd) host.ads.get(0);
        nativeAd.setNativeEventListener(host);
        FrameLayout layout = new FrameLayout(activity);
        TextView title = new TextView(activity);
        title.setText(nativeAd.getTitle());
        layout.addView(title);
        ATNativePrepareInfo prepareInfo = new ATNativePrepareInfo();
        // Only the title is listed as a click view, so clicking the title reports onAdClicked.
        prepareInfo.setClickViewList(Collections.singletonList(title));
        nativeAd.prepare(layout, prepareInfo);
        activity.setContentView(layout);
        title.performClick();

        section("native, express: one of the two renders fails");
        TapFeedAd broken = feedAd("Broken", 1, null);
        // With a render error set, only the video ad survives the express load.
        broken.renderError = "template missing";
        broken.renderErrorCode = 3;
        TapFeedAd video = feedAd("Video Quest", 2, null);
        TapAdManager.get().putUpAds(1002, video, broken);
        CustomNativeAdapter expressAdapter = create("com.anythink.network.tap.TapATAdapter");
        expressAdapter.internalLoad(activity, serviceExtras(1002, "1"), localExtras, host);
        ShadowLooper.idleMainLooper();
        // The last entry is this load's rendered ad, because earlier sections' ads stay in the
        // shared list.
        CustomNativeAd expressAd = (CustomNativeAd) host.ads.get(host.ads.size() - 1);
        expressAd.setNativeEventListener(host);
        // The video ad has interaction type 1, so prepare attaches the download listener and
        // progressDownload(40) reaches the host.
        expressAd.setDownloadListener(host);
        expressAd.prepare(expressAd.getAdMediaView(), null);
        activity.setContentView(expressAd.getAdMediaView());
        expressAd.getAdMediaView().performClick();
        // The video listener is attached in prepare and only for image mode 2, so resuming must
        // come after prepare to produce the video-start event.
        expressAd.resumeVideo();
        video.progressDownload(40);
        // Closing the feed ad is reported to the host as a dislike click.
        video.close();
        expressAd.onPause();
        expressAd.onResume();
        // Destroy disposes the feed ad, so the next line prints true.
        expressAd.destroy();
        System.out.println("destroyed: feed ad disposed " + video.isDisposed());

        section("banner");
        TapBannerAd tapBanner = new TapBannerAd(null);
        TapAdManager.get().putUpAds(1003, tapBanner);
        CustomBannerAdapter bannerAdapter = create("com.anythink.network.tap.TapATBannerAdapter");
        bannerAdapter.setAdEventListener(host);
        // The event listener is set before the load, so show and click events from the rendered
        // banner view reach the host.
        bannerAdapter.internalLoad(activity, serviceExtras(1003, "0"), localExtras, host);
        ShadowLooper.idleMainLooper();
        View bannerView = bannerAdapter.getBannerView();
        activity.setContentView(bannerView);
        bannerView.performClick();
        tapBanner.close();
        bannerAdapter.destory();
        System.out.println("destoryed: banner disposed " + tapBanner.isDisposed());

        section("interstitial");
        TapInterstitialAd tapInterstitial = new TapInterstitialAd(null);
        TapAdManager.get().putUpAds(1004, tapInterstitial);
        CustomInterstitialAdapter interstitialAdapter = create("com.anythink.network.tap.TapATInterstitialAdapter");
        // Show is called before the load, after it, and again after close, so the log records how
        // the adapter answers in each state.
        interstitialAdapter.internalShow(activity, host);
        interstitialAdapter.internalLoad(activity, serviceExtras(1004, "0"), localExtras, host);
        ShadowLooper.idleMainLooper();
        System.out.println("isAdReady " + interstitialAdapter.isAdReady());
        interstitialAdapter.internalShow(activity, host);
        tapInterstitial.click();
        tapInterstitial.close();
        interstitialAdapter.internalShow(activity, host);
        System.out.println("dismiss type " + interstitialAdapter.getDismissType());
        interstitialAdapter.destory();

        section("client-side bidding: bid_type 0 at 150 cents, then bid_type 1");
        // The first ad bids with bid type "0" at a price of 150. The second ad carries bid type
        // "1".
        TapInterstitialAd bidAd = new TapInterstitialAd(extras("bid_type", "0", "bid_price", "150"));
        TapAdManager.get().putUpAds(1005, bidAd, new TapInterstitialAd(extras("bid_type", "1", "bid_price", "90")));
        CustomInterstitialAdapter bidAdapter = create("com.anythink.network.tap.TapATInterstitialAdapter");
        bidAdapter.internalStartBiddingRequest(activity, serviceExtras(1005, "0"), localExtras, host);
        ShadowLooper.idleMainLooper();
        // Read right after the first request, before the second adapter's request adds its own
        // result.
        ATBiddingResult bid = host.bids.get(host.bids.size() - 1);
        CustomInterstitialAdapter cpcAdapter = create("com.anythink.network.tap.TapATInterstitialAdapter");
        cpcAdapter.internalStartBiddingRequest(activity, serviceExtras(1005, "0"), localExtras, host);
        ShadowLooper.idleMainLooper();

        section("Tap bid notices through the notice that came with the bid");
        // These notices go to the Tap ad the bid came with, which stores them in winInfo and
        // lossInfo.
        bid.biddingNotice.notifyBidWin(150.4, 120.6, null);
        bid.biddingNotice.notifyBidLoss("2", 180.5, extras("adn_id", 2));
        System.out.println("Tap ad received win " + bidAd.winInfo + ", loss " + bidAd.lossInfo);

        section("Sigmob bid notices");
        WindRewardVideoAd wonAd = new WindRewardVideoAd("150", "CNY");
        // Each Sigmob notice reads the ad's own eCPM and currency, "150" and "CNY" here, when it
        // builds the info it sends.
        new SigmobATBiddingNotice(wonAd).notifyBidWin(1.5, 1.2, null);
        WindRewardVideoAd lostAd = new WindRewardVideoAd("90", "CNY");
        new SigmobATBiddingNotice(lostAd).notifyBidLoss("2", 1.234, extras("adn_id", 1));
        System.out.println("Sigmob ad received win " + wonAd.winInfo + ", loss " + lostAd.lossInfo);
    }
}
