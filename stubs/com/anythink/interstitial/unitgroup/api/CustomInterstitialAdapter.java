/*
 * Stand-in for the mediation host SDK, which can't be had here: the base of an interstitial adapter. The host shows
 * the ad through internalShow, handing in its event listener, and reads the dismiss type after.
 */
package com.anythink.interstitial.unitgroup.api;

import android.app.Activity;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomInterstitialAdapter extends ATBaseAdAdapter {
    protected CustomInterstitialEventListener mImpressListener;
    protected int mDismissType;

    public abstract boolean isAdReady();

    public abstract void show(Activity activity);

    public final void internalShow(Activity activity, CustomInterstitialEventListener listener) {
        mImpressListener = listener;
        show(activity);
    }

    public int getDismissType() {
        return mDismissType;
    }
}
