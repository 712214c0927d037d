package com.anythink.network.tap;

import android.content.Context;
import android.view.View;

import com.anythink.nativead.api.ATNativePrepareInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapFeedAd;

import java.util.Collections;
import java.util.List;

/**
 * Native self-rendered ad: the host lays out its own view from the feed ad's material, and prepare
 * registers that view with the feed ad, so that the feed ad reports the impression and the clicks.
 */
public class TapATNativeAd extends TapATBaseNativeAd {

    public TapATNativeAd(Context context, TapFeedAd feedAd, TapAdNative adNative) {
        super(feedAd, adNative);
        // Without a feed ad there is no material to give the host.
        if (feedAd == null) {
            return;
        }
        setTitle(feedAd.getTitle());
        setDescriptionText(feedAd.getDescription());
        setIconImageUrl(feedAd.getIconUrl());
        setMainImageUrl(feedAd.getImageUrl());
        setCallToActionText(feedAd.getCallToAction());
        setupMaterial();
    }

    @Override
    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
        super.prepare(view, nativePrepareInfo);
        if (feedAd == null) {
            return;
        }
        List<View> clickViews = nativePrepareInfo != null ? nativePrepareInfo.getClickViewList() : null;
        // With no click views given, the whole view takes the clicks.
        if (clickViews == null || clickViews.isEmpty()) {
            clickViews = Collections.singletonList(view);
        }
        feedAd.registerViewForInteraction(view, clickViews, new TapFeedAd.AdInteractionListener() {
            @Override
            public void onAdShow(View view) {
                notifyAdImpression();
            }

            @Override
            public void onAdClicked(View view) {
                notifyAdClicked();
            }
        });
    }
}
