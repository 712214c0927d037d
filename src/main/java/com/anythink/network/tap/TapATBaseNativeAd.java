/*
 * Gives the Tap express and self-rendered native ads their shared lifecycle and event relay. A
 * subclass builds it with the feed ad and the native loader, then calls setupMaterial, which turns
 * the feed ad's image mode into mAdSourceType and its interaction type into the host's code.
 * prepare reads both later: interaction type 1 gets a download listener, and mAdSourceType "1"
 * gets a video listener. setupMaterial must therefore run before prepare, or no video events reach
 * the host. destroy disposes and clears both handles, after which prepare, the pause and resume
 * calls and the video calls do nothing.
 */
package com.anythink.network.tap;

import android.text.TextUtils;
import android.view.View;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.unitgroup.api.CustomNativeAd;
import com.tapsdk.tapad.ComplianceInfo;
import com.tapsdk.tapad.TapAdNative;
import com.tapsdk.tapad.TapAppDownloadListener;
import com.tapsdk.tapad.TapFeedAd;

/**
 * What the express and the self-rendered Tap native ads share: the feed ad's source type, app info
 * and interaction type, the download and video listeners that prepare sets, and pause, resume and
 * destroy.
 */
abstract class TapATBaseNativeAd extends CustomNativeAd {
    /**
     * Set to null by destroy; every use except setupMaterial checks for null first.
     */
    TapFeedAd feedAd;
    TapAdNative adNative;

    TapATBaseNativeAd(TapFeedAd feedAd, TapAdNative adNative) {
        this.feedAd = feedAd;
        this.adNative = adNative;
    }

    /**
     * Disposes the loader and the feed ad and nulls each one, so a second destroy disposes nothing
     * twice and the prepare, pause and resume calls after it are skipped.
     */
    @Override
    public void destroy() {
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

    /**
     * Stops only the feed ad's video; onPause below pauses the loader instead.
     */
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
            // Interaction type 1 is the one setupMaterial keeps as host type 1, and only those ads
            // get download events; for example, Tap type 2 (host type 3) gets none.
            if (feedAd.getInteractionType() == 1) {
                feedAd.setDownloadListener(new TapAppDownloadListener() {
                    @Override
                    public void onIdle() {

                    }

                    @Override
                    public void onDownloadStart() {
                        // The Tap listener gives no byte counts or file name, so 0 and an empty
                        // name are sent, and the ad's title stands for the app name.
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadStart(0, 0, "", TapATBaseNativeAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onDownloadError() {
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadFail(0, 0, "", TapATBaseNativeAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onUpdateDownloadProgress(int progress) {
                        // The progress goes in as the current bytes with a total of 0; for
                        // example, 40 gives onDownloadUpdate(0, 40, "", title).
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadUpdate(0, progress, "", TapATBaseNativeAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onDownloadComplete() {
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onDownloadFinish(0, "", TapATBaseNativeAd.this.getTitle());
                        }
                    }

                    @Override
                    public void onInstalled() {
                        if (mDownloadListener != null && mDownloadListener instanceof CustomAdapterDownloadListener) {
                            ((CustomAdapterDownloadListener) mDownloadListener).onInstalled("", TapATBaseNativeAd.this.getTitle());
                        }
                    }
                });
            }
            // mAdSourceType is "1" only when setupMaterial saw image mode 2. Only those ads get video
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
                    public void onVideoError(TapFeedAd tapFeedAd, int errorCode, String errorMsg) {
                        // The int code is turned into text, so 3 gives "3", and a null message
                        // gives "null".
                        notifyAdVideoVideoPlayFail("" + errorCode, "" + errorMsg);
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

    /**
     * Maps the feed ad's image mode, compliance info and interaction type; feedAd must not be null.
     */
    void setupMaterial() {
        //The Image of native advertising
        int imageMode = feedAd.getImageMode();
        // Image modes other than these two leave mAdSourceType as it was, so prepare sets no video
        // listener for them.
        switch (imageMode) {
            case ImageMode.BIG_IMAGE:
                mAdSourceType = "2";
                break;
            case ImageMode.VIDEO:
                mAdSourceType = "1";
                break;
        }

        //Compliance Information
        ComplianceInfo complianceInfo = feedAd.getComplianceInfo();
        // App info is set only when at least one of the six fields has text; a null info, or one
        // whose fields are all empty, leaves it unset.
        if (complianceInfo != null && (!TextUtils.isEmpty(complianceInfo.getAppName())
                || !TextUtils.isEmpty(complianceInfo.getAppVersion())
                || !TextUtils.isEmpty(complianceInfo.getDeveloperName())
                || !TextUtils.isEmpty(complianceInfo.getPermissionUrl())
                || !TextUtils.isEmpty(complianceInfo.getPrivacyUrl())
                || !TextUtils.isEmpty(complianceInfo.getFunctionDescUrl()))) {
            setAdAppInfo(new TapATAdAppInfo(complianceInfo));
        }

        int interactionType = feedAd.getInteractionType();
        // Tap's codes 2 and 3 swap places in the host's codes: 1 stays 1, 2 becomes 3, 3 becomes
        // 2, and any other value gives 0.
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
    }

    /**
     * Pauses the loader, not the video; pauseVideo does that.
     */
    @Override
    public void onPause() {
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
}
