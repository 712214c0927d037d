/*
 * Integer codes for why a bid lost: low price, no ad, no competition, or other.
 */
package com.anythink.network.tap;

public class BiddingLossReason {
    public static final int LOW_PRICE = 1;
    public static final int NO_AD = 2;
    public static final int NOT_COMPETITION = 101;
    public static final int OTHER = 10001;
}
