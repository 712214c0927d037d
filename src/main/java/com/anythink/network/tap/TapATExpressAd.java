/*
 * Wraps a Tap feed ad as a native express ad whose view is rendered by the SDK. Construction reads
 * an optional width from localExtras, fills material through the base class, registers a render
 * listener and starts rendering. The listener turns show, click and close events into impression,
 * click and dislike notices. It also stores the rendered view for getAdMediaView and forwards
 * render success or failure to the RenderCallback given at construction.
 */
package com.anythink.network.tap;

import android.util.Log;
import android.view.View;

import com.anythink.core.api.ATInitMediation;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.feed.FeedOption;
import com.tapsdk.tapad.feed.VideoOption;

import java.util.Map;

public class TapATExpressAd extends TapATBaseNativeAd {
    private static final String TAG = TapATExpressAd.class.getSimpleName();

    private static final int DEFAULT_VALUE = 0;
    /**
     * The width stays -1 unless localExtras supply key_width. The height is always passed to
     * render as -2.
     */
    private int expressWidth = -1;
    private int expressHeight = -2;

    private View mediaView;

    /**
     * Assigned in the constructor before setupAd runs, so it is already set when render reports
     * back; it may be null, which the listener checks.
     */
    private final RenderCallback renderCallback;

    /**
     * Receives the outcome of the render started in setupAd: the ad itself on success, or the
     * SDK's message and code on failure.
     */
    public interface RenderCallback {
        void onRenderSuccess(TapATExpressAd ad);

        void onRenderFail(String msg, int code);
    }

    public TapATExpressAd(TapFeedAd feedAd, TapAdNative adNative, Map<String, Object> localExtras, RenderCallback renderCallback) {
        super(feedAd, adNative);
        this.renderCallback = renderCallback;
        setupAd(localExtras);
    }

    private void setupAd(Map<String, Object> localExtras) {
        // Without a feed ad nothing is set up or rendered, so the render callback is never called
        // and mediaView stays null.
        if (feedAd == null) {
            return;
        }

        if (localExtras != null) {
            // A map without key_width gives -1, the same as the default; key_width 720 sends an
            // express width of 720.
            expressWidth = ATInitMediation.getIntFromMap(localExtras, "key_width", -1);
        }

        setupMaterial();

        feedAd.setExpressRenderListener(new TapFeedAd.ExpressRenderListener() {
            @Override
            public void onAdValidShow(View view) {
            }

            @Override
            public void onAdShow(View view) {
                notifyAdImpression();
            }

            @Override
            public void onAdClicked(View view) {
                notifyAdClicked();
            }

            @Override
            public void onAdClosed(View view) {
                // A close from the express view is reported as a dislike click.
                notifyAdDislikeClick();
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
                // The view is stored before the callback runs, so getAdMediaView already returns
                // it when onRenderSuccess arrives.
                mediaView = view;
                //Report the rendered ad to the callback
                if (renderCallback != null) {
                    renderCallback.onRenderSuccess(TapATExpressAd.this);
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
        // The listener is set before this call, so any result that render reports goes to it.
        feedAd.render(feedOption);
    }

    @Override
    public View getAdMediaView(Object... objects) {
        // Null until a render succeeds.
        return mediaView;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }
}
