/* Stand-in for the Tap ad SDK, an ad service that can't be had here: what a load asks for. */
package com.tapsdk.tapad;

public class AdRequest {
    public int spaceId;
    public String extra1;
    public String userId;
    public String rewardName;
    public int rewardAmount;
    public int expressViewWidth;
    public int expressViewHeight;

    public static class Builder {
        private final AdRequest request = new AdRequest();

        public Builder withSpaceId(int spaceId) {
            request.spaceId = spaceId;
            return this;
        }

        public Builder withExtra1(String extra1) {
            request.extra1 = extra1;
            return this;
        }

        public Builder withUserId(String userId) {
            request.userId = userId;
            return this;
        }

        public Builder withRewardName(String rewardName) {
            request.rewardName = rewardName;
            return this;
        }

        public Builder withRewardAmount(int rewardAmount) {
            request.rewardAmount = rewardAmount;
            return this;
        }

        public Builder withExpressViewAcceptedSize(int width, int height) {
            request.expressViewWidth = width;
            request.expressViewHeight = height;
            return this;
        }

        public AdRequest build() {
            return request;
        }
    }
}
