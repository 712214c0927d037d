/*
 * Stand-in for the Tap ad SDK, an ad service that can't be had here: a feed ad with the material that the ad server's
 * side gives it. render() makes the express view, or reports renderError when one is given; the
 * express view and the views registered for interaction report the show when they are put on a
 * window and the click when they are clicked. close(), startVideoPlay(), stopVideoPlay() and
 * progressDownload() call their listeners as the thing happens.
 */
package com.tapsdk.tapad;

import android.view.View;
import android.widget.FrameLayout;

import com.tapsdk.tapad.feed.FeedOption;

import java.util.List;
import java.util.Map;

public class TapFeedAd extends TapAd {
    private final String title;
    public String description;
    public String iconUrl;
    public String imageUrl;
    public String callToAction;
    /** 1 a big image, 2 a video. */
    public int imageMode;
    /** 1 an app download. */
    public int interactionType;
    public ComplianceInfo complianceInfo;
    /** When set, render fails with this message and renderErrorCode. */
    public String renderError;
    public int renderErrorCode;

    private ExpressRenderListener expressRenderListener;
    private VideoAdListener videoAdListener;
    private TapAppDownloadListener downloadListener;
    private View expressView;

    public TapFeedAd(String title, Map<String, Object> mediaExtraInfo) {
        super(mediaExtraInfo);
        this.title = title;
    }

    public interface ExpressRenderListener {
        void onAdValidShow(View view);

        void onAdShow(View view);

        void onAdClicked(View view);

        void onAdClosed(View view);

        void onRenderFail(View view, TapFeedAd ad, int code, String message);

        void onRenderSuccess(View view);
    }

    public interface VideoAdListener {
        void onVideoPause(TapFeedAd ad);

        void onVideoPrepared(TapFeedAd ad);

        void onVideoStart(TapFeedAd ad);

        void onVideoError(TapFeedAd ad, int code, String message);

        void onVideoVolumeOpen(TapFeedAd ad);

        void onVideoVolumeClose(TapFeedAd ad);
    }

    public interface AdInteractionListener {
        void onAdShow(View view);

        void onAdClicked(View view);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public int getImageMode() {
        return imageMode;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public ComplianceInfo getComplianceInfo() {
        return complianceInfo;
    }

    public void setExpressRenderListener(ExpressRenderListener listener) {
        expressRenderListener = listener;
    }

    public void setVideoAdListener(VideoAdListener listener) {
        videoAdListener = listener;
    }

    public void setDownloadListener(TapAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void render(FeedOption option) {
        ExpressRenderListener listener = expressRenderListener;
        if (listener == null || disposed) {
            return;
        }
        if (renderError != null) {
            listener.onRenderFail(null, this, renderErrorCode, renderError);
            return;
        }
        View view = new FrameLayout(context);
        view.setOnClickListener(listener::onAdClicked);
        whenShown(view, () -> {
            listener.onAdShow(view);
            listener.onAdValidShow(view);
        });
        expressView = view;
        listener.onRenderSuccess(view);
    }

    /** The user closes the express ad. */
    public void close() {
        if (expressRenderListener != null) {
            expressRenderListener.onAdClosed(expressView);
        }
    }

    /** Makes the app's own views report this ad's show and clicks. */
    public void registerViewForInteraction(View container, List<View> clickViews, AdInteractionListener listener) {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(listener::onAdClicked);
        }
        whenShown(container, () -> listener.onAdShow(container));
    }

    public void startVideoPlay() {
        if (videoAdListener != null) {
            videoAdListener.onVideoStart(this);
        }
    }

    public void stopVideoPlay() {
        if (videoAdListener != null) {
            videoAdListener.onVideoPause(this);
        }
    }

    /** The download that the ad started has reached this percentage. */
    public void progressDownload(int progress) {
        if (downloadListener != null) {
            downloadListener.onUpdateDownloadProgress(progress);
        }
    }
}
