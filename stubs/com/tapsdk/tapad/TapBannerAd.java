/*
 * Stand-in for the Tap ad SDK, an ad service that can't be had here: a banner. Its view reports the show when it is put
 * on a window and the click when it is clicked; close() is the user closing it.
 */
package com.tapsdk.tapad;

import android.view.View;
import android.widget.FrameLayout;

import java.util.Map;

public class TapBannerAd extends TapAd {
    private BannerInteractionListener listener;
    private View bannerView;

    public TapBannerAd(Map<String, Object> mediaExtraInfo) {
        super(mediaExtraInfo);
    }

    public interface BannerInteractionListener {
        void onAdClick();

        void onAdShow();

        void onAdClose();

        void onAdValidShow();
    }

    public void setBannerInteractionListener(BannerInteractionListener listener) {
        this.listener = listener;
    }

    public View getBannerView() {
        if (bannerView == null) {
            bannerView = new FrameLayout(context);
            bannerView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
            whenShown(bannerView, () -> {
                if (listener != null) {
                    listener.onAdShow();
                    listener.onAdValidShow();
                }
            });
        }
        return bannerView;
    }

    public void close() {
        if (listener != null) {
            listener.onAdClose();
        }
    }
}
