/*
 * Runnable posted after init succeeds; it starts the interstitial load with the context and extras
 * held in its LoadInitCallback.
 */
package com.anythink.network.tap;

class LoadRunnable implements Runnable {
    final LoadInitCallback callback;

    LoadRunnable(LoadInitCallback callback) {
        this.callback = callback;
    }

    public void run() {
        callback.adapter.loadAd(callback.context, callback.map);
    }
}
