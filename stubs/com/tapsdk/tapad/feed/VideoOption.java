/* Stand-in for the Tap ad SDK, an ad service that can't be had here: how a feed ad's video plays. */
package com.tapsdk.tapad.feed;

public class VideoOption {
    public AutoPlayPolicy autoPlayPolicy;

    public enum AutoPlayPolicy {
        ALWAYS
    }

    public static class Builder {
        private final VideoOption option = new VideoOption();

        public Builder autoPlayPolicy(AutoPlayPolicy autoPlayPolicy) {
            option.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        public VideoOption build() {
            return option;
        }
    }
}
