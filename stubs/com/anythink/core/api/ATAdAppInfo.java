/* Stand-in for the mediation host SDK, which can't be had here: the app behind an ad, as the host shows it. */
package com.anythink.core.api;

public abstract class ATAdAppInfo {
    public abstract String getAppName();

    public abstract String getAppPackageName();

    public abstract String getAppPermissonUrl();

    public abstract String getAppPrivacyUrl();

    public abstract String getAppVersion();

    public abstract String getFunctionUrl();

    public abstract long getAppSize();

    public abstract String getDownloadCount();

    public abstract String getPublisher();
}
