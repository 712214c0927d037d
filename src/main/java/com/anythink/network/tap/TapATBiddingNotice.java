/*
 * Reports mediation bid results back to a Tap ad object. The constructor keeps the loaded ad as a
 * plain Object. notifyBidLoss and notifyBidWin each build a parameter map from the prices and
 * codes they receive and pass it to whichever of five Tap ad types the object is. An object of any
 * other type, including null, gets nothing. Prices are declared in RMB cents and rounded to whole
 * numbers before sending.
 */
package com.anythink.network.tap;

import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;

import java.util.HashMap;
import java.util.Map;

public class TapATBiddingNotice implements ATBiddingNotice {

    Object adObject;

    public TapATBiddingNotice(Object adObject) {
        this.adObject = adObject;
    }

    @Override
    public void notifyBidLoss(String lossCode, double winPrice, Map<String, Object> option) {
        // A missing adn_id gives -1, which no case matches, so resultAdnId stays "1"; ids 2 and 4
        // swap to "4" and "2", while 1 and 3 keep their value, so adn_id 4 is sent as "2".
        int adnId = ATInitMediation.getIntFromMap(option, "adn_id", -1);
        String resultAdnId = "1";
        switch (adnId) {
            case 1:
                resultAdnId = "1";
                break;
            case 2:
                resultAdnId = "4";
                break;
            case 3:
                resultAdnId = "3";
                break;
            case 4:
                resultAdnId = "2";
                break;
        }

        //Convert the loss code into the lose_reason value
        int lossReason = BiddingLossReason.LOW_PRICE;
        // "2" and "5" map to their own reasons, "102" to "104" map to LOW_PRICE, and anything
        // else, such as "7", maps to OTHER; a null lossCode makes this String switch throw
        // NullPointerException.
        switch (lossCode) {
            case "2":
                lossReason = BiddingLossReason.NO_AD;
                break;
            case "5":
                lossReason = BiddingLossReason.NOT_COMPETITION;
                break;
            case "102":
            case "103":
            case "104":
                lossReason = BiddingLossReason.LOW_PRICE;
                break;
            default:
                lossReason = BiddingLossReason.OTHER;
                break;
        }
        // Math.round returns a long that is narrowed to int, so a winPrice of 99.5 becomes 100.
        int finalPrice = (int) Math.round(winPrice);
        Map<String, Object> biddingParams = new HashMap<>();
        biddingParams.put(Bidding.WIN_PRICE, finalPrice);
        biddingParams.put(Bidding.LOSS_REASON, lossReason);
        biddingParams.put(Bidding.ADN_ID, resultAdnId);

        // Logs only when network debug logging is on, and the message shows whether an ad object
        // is present.
        if (ATSDK.isNetworkLogDebug()) {
            Log.i("TapATBiddingNotice", "adObject is not null:" + (adObject != null) + ": notifyBidLoss lossCode: " + lossCode + ", adnId: " + adnId + ", winPrice: " + finalPrice + ", lossReason: " + lossReason + ", resultAdnId: " + resultAdnId);
        }
        // The first matching type receives the loss map, checked in the order feed, banner,
        // splash, interstitial, reward video.
        if (adObject instanceof TapFeedAd) {
            ((TapFeedAd) adObject).sendLossNotification(biddingParams);
        } else if (adObject instanceof TapBannerAd) {
            ((TapBannerAd) adObject).sendLossNotification(biddingParams);
        } else if (adObject instanceof TapSplashAd) {
            ((TapSplashAd) adObject).sendLossNotification(biddingParams);
        } else if (adObject instanceof TapInterstitialAd) {
            ((TapInterstitialAd) adObject).sendLossNotification(biddingParams);
        } else if (adObject instanceof TapRewardVideoAd) {
            ((TapRewardVideoAd) adObject).sendLossNotification(biddingParams);
        }
    }

    @Override
    public void notifyBidWin(double myPrice, double secondHighPrice, Map<String, Object> option) {
        // myPrice goes into expect_cost_price and secondHighPrice into
        // highest_loss_price, each rounded, e.g. 250.4 → 250.
        int finalPrice = (int) Math.round(myPrice);
        int secondPrice = (int) Math.round(secondHighPrice);
        if (ATSDK.isNetworkLogDebug()) {
            Log.i("TapATBiddingNotice", "adObject is not null:" + (adObject != null) + ": notifyBidWin : win price: " + finalPrice + ", second price:" + secondPrice);
        }
        Map<String, Object> biddingParams = new HashMap<>();
        biddingParams.put(Bidding.EXPECT_COST_PRICE, finalPrice);
        biddingParams.put(Bidding.HIGHEST_LOSS_PRICE, secondPrice);

        // Dispatch follows the same five-type order as the loss notice, but sends the win map.
        if (adObject instanceof TapFeedAd) {
            ((TapFeedAd) adObject).sendWinNotification(biddingParams);
        } else if (adObject instanceof TapBannerAd) {
            ((TapBannerAd) adObject).sendWinNotification(biddingParams);
        } else if (adObject instanceof TapSplashAd) {
            ((TapSplashAd) adObject).sendWinNotification(biddingParams);
        } else if (adObject instanceof TapInterstitialAd) {
            ((TapInterstitialAd) adObject).sendWinNotification(biddingParams);
        } else if (adObject instanceof TapRewardVideoAd) {
            ((TapRewardVideoAd) adObject).sendWinNotification(biddingParams);
        }
    }

    @Override
    public void notifyBidDisplay(boolean isWinner, double secondPrice) {

    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // The mediation therefore passes winPrice, myPrice and secondHighPrice in RMB cents before
        // they are rounded.
        return ATAdConst.CURRENCY.RMB_CENT;
    }
}
