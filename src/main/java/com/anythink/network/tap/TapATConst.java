package com.anythink.network.tap;

/**
 * Constants shared by the Tap adapters. The firm id identifies this network, and every reward
 * extra key carries a "tap_" prefix.
 */
public class TapATConst {

    /*
        The firm id of the TapTap Network.
     */
    public static final int NETWORK_FIRM_ID = 69;

    public static class REWARD_EXTRA {

        /*
            Extra key for the error code
         */
        public static final String REWARD_EXTRA_KEY_ERROR_CODE = "tap_error_code";

        /*
            Extra key for the error message
         */
        public static final String REWARD_EXTRA_KEY_ERROR_MSG = "tap_error_msg";

        /*
            Extra key for the reward amount
         */
        public static final String REWARD_EXTRA_KEY_REWARD_AMOUNT = "tap_reward_amount";

        /*
            Extra key for the reward name
         */
        public static final String REWARD_EXTRA_KEY_REWARD_NAME = "tap_reward_name";
    }
}
