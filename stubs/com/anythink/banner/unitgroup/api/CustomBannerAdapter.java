/* Stand-in for the mediation host SDK, which can't be had here: the base of a banner adapter; the host hands in its event listener. */
package com.anythink.banner.unitgroup.api;

import android.view.View;

import com.anythink.core.api.ATBaseAdAdapter;

public abstract class CustomBannerAdapter extends ATBaseAdAdapter {
    protected CustomBannerEventListener mImpressionEventListener;

    public abstract View getBannerView();

    public void setAdEventListener(CustomBannerEventListener listener) {
        mImpressionEventListener = listener;
    }
}
