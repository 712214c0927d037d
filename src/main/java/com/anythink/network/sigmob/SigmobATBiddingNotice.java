/*
 * Reports auction outcomes for one Sigmob ad object. The ad is held as a plain Object and handed
 * to its native, reward video, interstitial or splash type by instanceof checks. The framework
 * calls notifyBidWin or notifyBidLoss. Each builds a map of price fields, sends it to the matching
 * ad type, then drops the ad reference, so only the first of these calls reaches the ad.
 */
package com.anythink.network.sigmob;

import android.util.Log;

import com.anythink.core.api.ATAdConst;
import com.anythink.core.api.ATBiddingNotice;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import java.util.HashMap;
import java.util.Map;

/**
 *  传递竞价结果给 Sigmob 广告平台
 */

public class SigmobATBiddingNotice implements ATBiddingNotice {
    /**
     * Cleared after a win or loss notice; an object of any other type makes both notices no-ops.
     */
    private Object adInstance;

    public SigmobATBiddingNotice(Object ad) {
        this.adInstance = ad;
    }

    @Override
    public ATAdConst.CURRENCY getNoticePriceCurrency() {
        // Tells the framework that the prices passed to the notify methods are in US dollars.
        return ATAdConst.CURRENCY.USD;
    }

    @Override
    public void notifyBidWin(double myPrice, double secondPriceCPM, Map<String, Object> allRemoteNormalPriceMap) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("AUCTION_PRICE", SigmobATInitManager.getEcpmInt(adInstance));
        // The second price is scaled by 100 without rounding, so 1.25 becomes 125.0, stored as a
        // Double.
        extra.put("HIGHEST_LOSS_PRICE", secondPriceCPM * 100);
        extra.put("CURRENCY", SigmobATInitManager.getEcpmCurrency(adInstance));
        if (ATSDK.isNetworkLogDebug()) {
            Log.i("SigmobATBiddingNotice", "notifyBidWin() >>> " + extra);
        }
        // Failures from the SDK call are swallowed, so the reference below is still cleared.
        try {
            if (adInstance instanceof WindNativeUnifiedAd) {
                ((WindNativeUnifiedAd) adInstance).sendWinNotificationWithInfo(extra);
            } else if (adInstance instanceof WindRewardVideoAd) {
                ((WindRewardVideoAd) adInstance).sendWinNotificationWithInfo(extra);
            } else if (adInstance instanceof WindNewInterstitialAd) {
                ((WindNewInterstitialAd) adInstance).sendWinNotificationWithInfo(extra);
            } else if (adInstance instanceof WindSplashAD) {
                ((WindSplashAD) adInstance).sendWinNotificationWithInfo(extra);
            }
        } catch (Exception e) {
        }

        adInstance = null;
    }

    @Override
    public void notifyBidLoss(String winnerNetworkFirmId, double winnerPrice, Map<String, Object> allRemoteNormalPriceMap) {
        WindAdBiddingLossReason lossCode = WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE;
        // Winner network id "2" reports a timeout instead of a low price as the loss reason.
        if ("2".equals(winnerNetworkFirmId)) {
            lossCode = WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT;
        }
        // Unlike the win path, this value is rounded to a whole number after scaling, so 2.346
        // gives 234.6 and then 235.
        int winPrice = (int) Math.round(winnerPrice * 100);
        Map<String, Object> extra = new HashMap<>();
        extra.put("AUCTION_PRICE", winPrice);
        extra.put("CURRENCY", SigmobATInitManager.getEcpmCurrency(adInstance));
        extra.put("LOSS_REASON", lossCode.getCode());

        // Ids 1 and 2 are both reported as "1"; every other id, including 10001, is reported as
        // "10001".
        int adnId = ATInitMediation.getIntFromMap(allRemoteNormalPriceMap, "adn_id", 10001);
        if (adnId == 1 || adnId == 2) {
            extra.put("ADN_ID", "1");
        } else {
            extra.put("ADN_ID", "10001");
        }
        if (ATSDK.isNetworkLogDebug()) {
            Log.i("SigmobATBiddingNotice", "notifyBidLoss() >>> lossCode = " + winnerNetworkFirmId + ", lossReason = " + lossCode.getCode() + " winPrice = $" + winPrice + ", " + extra);
        }
        try {
            if (adInstance instanceof WindNativeUnifiedAd) {
                ((WindNativeUnifiedAd) adInstance).sendLossNotificationWithInfo(extra);
            } else if (adInstance instanceof WindRewardVideoAd) {
                ((WindRewardVideoAd) adInstance).sendLossNotificationWithInfo(extra);
            } else if (adInstance instanceof WindNewInterstitialAd) {
                ((WindNewInterstitialAd) adInstance).sendLossNotificationWithInfo(extra);
            } else if (adInstance instanceof WindSplashAD) {
                ((WindSplashAD) adInstance).sendLossNotificationWithInfo(extra);
            }
        } catch (Exception e) {
        }
        // After this, a later win or loss call matches no instanceof branch and sends nothing.
        adInstance = null;
    }


    @Override
    public void notifyBidDisplay(boolean win, double price) {

    }
}
