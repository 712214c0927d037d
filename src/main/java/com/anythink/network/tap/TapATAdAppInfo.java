/*
 * Adapts the Tap SDK's ComplianceInfo to the ATAdAppInfo interface. App name, version, URLs and
 * developer are read from it, and each getter returns an empty string when it is null.
 */
package com.anythink.network.tap;

import com.anythink.core.api.ATAdAppInfo;
import com.tapsdk.tapad.ComplianceInfo;

public class TapATAdAppInfo extends ATAdAppInfo {
    private final ComplianceInfo complianceInfo;

    public TapATAdAppInfo(ComplianceInfo complianceInfo) {
        this.complianceInfo = complianceInfo;
    }

    @Override
    public String getAppName() {
        return complianceInfo != null ? complianceInfo.getAppName() : "";
    }

    @Override
    public String getAppPackageName() {
        // Package name, download count and app size have no source in ComplianceInfo, so they
        // always return an empty string or zero.
        return "";
    }

    @Override
    public String getAppPermissonUrl() {
        return complianceInfo != null ? complianceInfo.getPermissionUrl() : "";
    }

    @Override
    public String getAppPrivacyUrl() {
        return complianceInfo != null ? complianceInfo.getPrivacyUrl() : "";
    }

    @Override
    public String getAppVersion() {
        return complianceInfo != null ? complianceInfo.getAppVersion() : "";
    }

    @Override
    public String getFunctionUrl() {
        return complianceInfo != null ? complianceInfo.getFunctionDescUrl() : "";
    }


    @Override
    public long getAppSize() {
        return 0L;
    }

    @Override
    public String getDownloadCount() {
        return "";
    }

    @Override
    public String getPublisher() {
        // The developer name is exposed as the publisher.
        return complianceInfo != null ? complianceInfo.getDeveloperName() : "";
    }
}
