/* Stand-in for the mediation host SDK, which can't be had here: what a network's bid notice receives from the host once the auction is decided. */
package com.anythink.core.api;

import java.util.Map;

public interface ATBiddingNotice {
    void notifyBidWin(double highestLossPrice, double secondHighPrice, Map<String, Object> option);

    void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> option);

    void notifyBidDisplay(boolean isWinner, double price);

    ATAdConst.CURRENCY getNoticePriceCurrency();
}
