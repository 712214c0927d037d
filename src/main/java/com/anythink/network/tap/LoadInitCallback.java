/*
 * Init callback that carries an interstitial adapter's load arguments. On failure it reports a
 * load failure with the init message; on success it posts a LoadRunnable through postOnMainThread
 * so that loadAd runs with the stored context and map.
 */
package com.anythink.network.tap;

import android.content.Context;

import com.anythink.core.api.MediationInitCallback;

import java.util.Map;

class LoadInitCallback implements MediationInitCallback {
    final TapATInterstitialAdapter adapter;
    final Context context;
    final Map map;

    LoadInitCallback(TapATInterstitialAdapter adapter, Context context, Map map) {
        this.adapter = adapter;
        this.context = context;
        this.map = map;
    }

    public void onFail(String errorMsg) {
        this.adapter.notifyATLoadFail("", errorMsg);
    }

    public void onSuccess() {
        this.adapter.postOnMainThread(new LoadRunnable(this));
    }
}
