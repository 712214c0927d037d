/* Stand-in for the mediation host SDK, which can't be had here: how a network's init reports back. */
package com.anythink.core.api;

public interface MediationInitCallback {
    void onSuccess();

    void onFail(String errorMsg);
}
