/* Stand-in for the Tap ad SDK, an ad service that can't be had here: what the app tells the SDK about the device. */
package com.tapsdk.tapad;

public abstract class TapAdCustomController {
    public String getDevOaid() {
        return null;
    }
}
