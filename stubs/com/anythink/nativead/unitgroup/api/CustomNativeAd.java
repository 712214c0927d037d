/*
 * Stand-in for the mediation host SDK, which can't be had here: the base of a native ad that an adapter hands to the
 * host: its material, which the host lays out, and the notify* events that reach the host's
 * listener.
 */
package com.anythink.nativead.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATAdAppInfo;
import com.anythink.core.api.BaseAd;
import com.anythink.nativead.api.ATNativePrepareInfo;

public abstract class CustomNativeAd extends BaseAd {
    /** "1" for a video ad, "2" for an image ad. */
    protected String mAdSourceType;
    protected Object mDownloadListener;
    private CustomNativeEventListener mEventListener;
    private ATAdAppInfo adAppInfo;
    private int nativeInteractionType;
    private String title;
    private String descriptionText;
    private String iconImageUrl;
    private String mainImageUrl;
    private String callToActionText;

    public void setNativeEventListener(CustomNativeEventListener listener) {
        mEventListener = listener;
    }

    public void setDownloadListener(Object listener) {
        mDownloadListener = listener;
    }

    public void prepare(View view, ATNativePrepareInfo nativePrepareInfo) {
    }

    public View getAdMediaView(Object... objects) {
        return null;
    }

    public boolean isNativeExpress() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void pauseVideo() {
    }

    public void resumeVideo() {
    }

    public void destroy() {
        mEventListener = null;
        mDownloadListener = null;
    }

    public String getAdSourceType() {
        return mAdSourceType;
    }

    public ATAdAppInfo getAdAppInfo() {
        return adAppInfo;
    }

    public void setAdAppInfo(ATAdAppInfo adAppInfo) {
        this.adAppInfo = adAppInfo;
    }

    public int getNativeInteractionType() {
        return nativeInteractionType;
    }

    public void setNativeInteractionType(int nativeInteractionType) {
        this.nativeInteractionType = nativeInteractionType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescriptionText() {
        return descriptionText;
    }

    public void setDescriptionText(String descriptionText) {
        this.descriptionText = descriptionText;
    }

    public String getIconImageUrl() {
        return iconImageUrl;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public String getMainImageUrl() {
        return mainImageUrl;
    }

    public void setMainImageUrl(String mainImageUrl) {
        this.mainImageUrl = mainImageUrl;
    }

    public String getCallToActionText() {
        return callToActionText;
    }

    public void setCallToActionText(String callToActionText) {
        this.callToActionText = callToActionText;
    }

    protected void notifyAdImpression() {
        if (mEventListener != null) {
            mEventListener.onAdImpressed();
        }
    }

    protected void notifyAdClicked() {
        if (mEventListener != null) {
            mEventListener.onAdClicked();
        }
    }

    protected void notifyAdDislikeClick() {
        if (mEventListener != null) {
            mEventListener.onAdDislikeButtonClick();
        }
    }

    protected void notifyAdVideoStart() {
        if (mEventListener != null) {
            mEventListener.onAdVideoStart();
        }
    }

    protected void notifyAdVideoVideoPlayFail(String errorCode, String errorMsg) {
        if (mEventListener != null) {
            mEventListener.onAdVideoPlayFail(errorCode, errorMsg);
        }
    }
}
