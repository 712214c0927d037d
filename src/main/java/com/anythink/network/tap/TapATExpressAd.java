package com.anythink.network.tap;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATInitMediation;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.feed.FeedOption;
import com.tapsdk.tapad.feed.VideoOption;

import java.util.Map;

/**
 * Native express ad: Tap renders the view itself. The view is usable only after render success is
 * reported through RenderCallback.
 */
public class TapATExpressAd extends CustomNativeAd {
    private static final String TAG = TapATExpressAd.class.getSimpleName();

    private static final int DEFAULT_VALUE = 0;
    /**
     * The width stays -1 unless serverExtras supply key_width. The height is always passed to
     * render as -2.
     */
    private int expressWidth = -1;
    private int expressHeight = -2;

    private TapFeedAd feedAd;
    private TapAdNative adNative;
    private View mediaView;

    private final RenderCallback renderCallback;
    /**
     * Lets the anonymous render listener refer to this ad.
     */
    private final TapATExpressAd thisAd = this;

    public interface RenderCallback {
        void onRenderSuccess(TapATExpressAd ad);

        void onRenderFail(String msg, int code);
    }

    /**
     * renderCallback is assigned before setupAd because setupAd starts rendering, and the render
     * listener reads that field.
     */
    public TapATExpressAd(TapFeedAd feedAd, TapAdNative adNative, Map<String, Object> serverExtras, RenderCallback renderCallback) {
        this.feedAd = feedAd;
        this.adNative = adNative;
        this.renderCallback = renderCallback;
        setupAd(serverExtras);
    }

    @Override
    public void destroy() {
        // Super is destroyed first, then the loader and the feed ad. Clearing the fields makes a
        // repeat call, pause, resume and the video methods do nothing afterwards.
        super.destroy();
        if (adNative != null) {
            adNative.dispose();
            adNative = null;
        }
        if (feedAd != null) {
            feedAd.dispose();
            feedAd = null;
        }
    }

    @Override
    public void pauseVideo() {
        if (feedAd != null) {
            feedAd.stopVideoPlay();
        }
    }

    @Override
    public void resumeVideo() {
        if (feedAd != null) {
            feedAd.startVideoPlay();
        }
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        if (feedAd != null) {
            // Only interaction type 1 gets a download listener. For other types no download events
            // are forwarded.
            if (feedAd.getInteractionType() == 1) {
                feedAd.setDownloadListener(new TapAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadStart() {
                        // Events are forwarded only when the framework listener is a
                        // CustomAdapterDownloadListener.
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadStart(0, 0, "", TapATExpressAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onDownloadError() {
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadFail(0, 0, "", TapATExpressAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onUpdateDownloadProgress(int i) {
                        // Tap supplies only the progress value. The other numeric argument is
                        // passed as 0 and the string argument as empty.
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadUpdate(0, i, "", TapATExpressAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onDownloadComplete() {
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadFinish(0, "", TapATExpressAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onInstalled() {
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onInstalled("", TapATExpressAd.this.getTitle());
                        }
                    }
                });
            }
            // mAdSourceType is "1" only when setupAd saw image mode 2. Only those ads get video
            // start and error events.
            if (TextUtils.equals(mAdSourceType, "1")) {
                feedAd.setVideoAdListener(new TapFeedAd.VideoAdListener() {
                    @Override
                    public void onVideoPause(TapFeedAd tapFeedAd) {

                    }

                    @Override
                    public void onVideoPrepared(TapFeedAd tapFeedAd) {

                    }

                    @Override
                    public void onVideoStart(TapFeedAd tapFeedAd) {
                        notifyAdVideoStart();
                    }

                    @Override
                    public void onVideoError(TapFeedAd tapFeedAd, int i, String s) {
                        notifyAdVideoVideoPlayFail("" + i, "" + s);
                    }

                    @Override
                    public void onVideoVolumeOpen(TapFeedAd tapFeedAd) {
                    }

                    @Override
                    public void onVideoVolumeClose(TapFeedAd tapFeedAd) {
                    }
                });
            }
        }
    }

    private void setupAd(Map<String, Object> serverExtras) {
        // Without a feed ad nothing is rendered, and RenderCallback is never called.
        if (feedAd == null) {
            return;
        }

        if (serverExtras != null) {
            // A missing key_width gives -1, the same as the default.
            expressWidth = ATInitMediation.getIntFromMap(serverExtras, "key_width", -1);
        }

        //The Image of native advertising
        int imageMode = feedAd.getImageMode();
        // Image mode 1 → "2" and 2 → "1". Other modes leave mAdSourceType unchanged.
        switch (imageMode) {
            case 1:
                mAdSourceType = "2";
                break;
            case 2:
                mAdSourceType = "1";
                break;
        }

        //Compliance Information
        ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
        // App info is set only when at least one compliance field is non-empty.
        if (complianceInfo != null && (!TextUtils.isEmpty(complianceInfo.getAppName())
                || !TextUtils.isEmpty(complianceInfo.getAppVersion())
                || !TextUtils.isEmpty(complianceInfo.getDeveloperName())
                || !TextUtils.isEmpty(complianceInfo.getPermissionUrl())
                || !TextUtils.isEmpty(complianceInfo.getPrivacyUrl())
                || !TextUtils.isEmpty(complianceInfo.getFunctionDescUrl()))) {
            setAdAppInfo(new TapATAdAppInfo(complianceInfo));
        }

        int interactionType = feedAd.getInteractionType();
        // The mapping is Tap 1→1, 2→3, 3→2, and anything else →0.
        switch (interactionType) {
            case 1:
                setNativeInteractionType(1);
                break;
            case 2:
                setNativeInteractionType(3);
                break;
            case 3:
                setNativeInteractionType(2);
                break;
            default:
                setNativeInteractionType(0);
        }

        // This listener is registered before render() is called, so a result delivered during
        // render() still reaches it.
        feedAd.setExpressRenderListener(new TapFeedAd.ExpressRenderListener() {
            @Override
            public void onAdValidShow(View view) {
            }

            @Override
            public void onAdShow(View view) {
                thisAd.notifyAdImpression();
            }

            @Override
            public void onAdClicked(View view) {
                thisAd.notifyAdClicked();
            }

            @Override
            public void onAdClosed(View view) {
                // A close from Tap is reported as a dislike click.
                thisAd.notifyAdDislikeClick();
            }

            @Override
            public void onRenderFail(View view, TapFeedAd tapFeedAd, int errorCode, String errorMsg) {
                Log.e(TAG, String.format("onRenderFail, errorCode: %d, errorMsg: %s", errorCode, errorMsg));
                //Report the render failure to the callback
                if (renderCallback != null) {
                    renderCallback.onRenderFail(errorMsg, errorCode);
                }
            }

            @Override
            public void onRenderSuccess(View view) {
                Log.i(TAG, "onRenderSuccess()");
                // mediaView is stored before the callback, so getAdMediaView already returns it
                // inside onRenderSuccess.
                mediaView = view;
                //Report the rendered ad to the callback
                if (renderCallback != null) {
                    renderCallback.onRenderSuccess(thisAd);
                }
            }
        });
        FeedOption feedOption = new FeedOption.Builder()
                .expressWidth(expressWidth)
                .expressHeight(expressHeight)
                .videoOption(new VideoOption.Builder()
                        // 不同网络下也可播放
                        .autoPlayPolicy(VideoOption.AutoPlayPolicy.ALWAYS)
                        .build())
                .build();
        feedAd.render(feedOption);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // This is null until rendering succeeds.
        return mediaView;
    }

    @Override
    public void onPause() {
        // Pause and resume go to the native loader, not the feed ad. After destroy they do
        // nothing.
        if (adNative != null) {
            adNative.pause();
        }
    }

    @Override
    public void onResume() {
        if (adNative != null) {
            adNative.resume();
        }
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }
}
