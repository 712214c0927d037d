/* Stand-in for the mediation host SDK, which can't be had here: the host's listener for an app download that an ad starts. */
package com.anythink.china.api;

public interface CustomAdapterDownloadListener {
    void onDownloadStart(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadUpdate(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFail(long totalBytes, long currBytes, String fileName, String appName);

    void onDownloadFinish(long totalBytes, String fileName, String appName);

    void onInstalled(String fileName, String appName);
}
