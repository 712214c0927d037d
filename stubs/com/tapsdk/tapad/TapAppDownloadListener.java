/* Stand-in for the Tap ad SDK, an ad service that can't be had here: the events of the app download that an ad starts. */
package com.tapsdk.tapad;

public interface TapAppDownloadListener {
    void onIdle();

    void onDownloadStart();

    void onDownloadError();

    void onUpdateDownloadProgress(int progress);

    void onDownloadComplete();

    void onInstalled();
}
