/*
 * Stand-in for the Tap ad SDK, an ad service that can't be had here: what every loaded ad shares: the media extra info
 * that it came with, and the win and loss info that it is sent, kept for the example to read out.
 */
package com.tapsdk.tapad;

import android.content.Context;
import android.view.View;

import java.util.Map;

public abstract class TapAd {
    private final Map<String, Object> mediaExtraInfo;
    /** The loader's context, given when a load takes the ad. */
    Context context;
    boolean disposed;
    public Map<String, Object> winInfo;
    public Map<String, Object> lossInfo;

    protected TapAd(Map<String, Object> mediaExtraInfo) {
        this.mediaExtraInfo = mediaExtraInfo;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return mediaExtraInfo;
    }

    public void sendWinNotification(Map<String, Object> info) {
        winInfo = info;
    }

    public void sendLossNotification(Map<String, Object> info) {
        lossInfo = info;
    }

    public void dispose() {
        disposed = true;
    }

    public boolean isDisposed() {
        return disposed;
    }

    /** Runs shown once the view is on a window: at once when it is there already. */
    static void whenShown(View view, Runnable shown) {
        if (view.isAttachedToWindow()) {
            shown.run();
            return;
        }
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                shown.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }
}
