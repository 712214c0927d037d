/* Stand-in for the Tap ad SDK, an ad service that can't be had here: how an express feed ad is to be rendered. */
package com.tapsdk.tapad.feed;

public class FeedOption {
    public int expressWidth;
    public int expressHeight;
    public VideoOption videoOption;

    public static class Builder {
        private final FeedOption option = new FeedOption();

        public Builder expressWidth(int expressWidth) {
            option.expressWidth = expressWidth;
            return this;
        }

        public Builder expressHeight(int expressHeight) {
            option.expressHeight = expressHeight;
            return this;
        }

        public Builder videoOption(VideoOption videoOption) {
            option.videoOption = videoOption;
            return this;
        }

        public FeedOption build() {
            return option;
        }
    }
}
