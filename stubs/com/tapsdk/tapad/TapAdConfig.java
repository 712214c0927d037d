/* Stand-in for the Tap ad SDK, an ad service that can't be had here: the media's settings that init takes. */
package com.tapsdk.tapad;

public class TapAdConfig {
    public int mediaId;
    public String mediaName;
    public String mediaKey;
    public String mediaVersion;
    public String gameChannel;
    public String data;
    public TapAdCustomController customController;
    public boolean debug;
    public boolean shakeEnabled = true;

    public static class Builder {
        private final TapAdConfig config = new TapAdConfig();

        public Builder withMediaId(int mediaId) {
            config.mediaId = mediaId;
            return this;
        }

        public Builder withMediaName(String mediaName) {
            config.mediaName = mediaName;
            return this;
        }

        public Builder withMediaKey(String mediaKey) {
            config.mediaKey = mediaKey;
            return this;
        }

        public Builder withMediaVersion(String mediaVersion) {
            config.mediaVersion = mediaVersion;
            return this;
        }

        public Builder withGameChannel(String gameChannel) {
            config.gameChannel = gameChannel;
            return this;
        }

        public Builder withData(String data) {
            config.data = data;
            return this;
        }

        public Builder withCustomController(TapAdCustomController customController) {
            config.customController = customController;
            return this;
        }

        public Builder enableDebug(boolean debug) {
            config.debug = debug;
            return this;
        }

        public Builder shakeEnabled(boolean shakeEnabled) {
            config.shakeEnabled = shakeEnabled;
            return this;
        }

        public TapAdConfig build() {
            return config;
        }
    }
}
