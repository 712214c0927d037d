/*
 * String constants used as key names for bidding results, such as winning price, loss reason,
 * request ids and space id; only the values are defined here.
 */
package com.anythink.network.tap;

public class Bidding {
    public static final String WIN_PRICE = "win_price";
    public static final String REQUEST_ID = "request_id";
    public static final String ADN_ID = "adn_id";
    public static final String LOSS_REASON = "lose_reason";
    public static final String REQ_UUID = "req_uuid";
    public static final String EXPECT_COST_PRICE = "expect_cost_price";
    public static final String HIGHEST_LOSS_PRICE = "highest_loss_price";
    public static final String SPACE_ID = "space_id";
}
