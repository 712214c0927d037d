package com.anythink.network.sigmob;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

/**
 * Reads the eCPM and currency that the Sigmob SDK gives for a loaded ad, for the bid notices.
 * Only the four ad types that SigmobATBiddingNotice handles are read; any other object, or null,
 * gives an eCPM of 0 and an empty currency.
 */
public class SigmobATInitManager {

    /**
     * The eCPM as a whole number, e.g. "150" gives 150; an eCPM that is no number gives 0.
     */
    public static int getEcpmInt(Object ad) {
        try {
            return (int) Math.round(Double.parseDouble(getEcpm(ad).getEcpm()));
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getEcpmCurrency(Object ad) {
        String currency = getEcpm(ad).getCurrency();
        return currency != null ? currency : "";
    }

    private static SigmobEcpm getEcpm(Object ad) {
        if (ad instanceof WindNativeUnifiedAd) {
            return new SigmobEcpm(((WindNativeUnifiedAd) ad).getEcpm(), ((WindNativeUnifiedAd) ad).getCurrency());
        } else if (ad instanceof WindRewardVideoAd) {
            return new SigmobEcpm(((WindRewardVideoAd) ad).getEcpm(), ((WindRewardVideoAd) ad).getCurrency());
        } else if (ad instanceof WindNewInterstitialAd) {
            return new SigmobEcpm(((WindNewInterstitialAd) ad).getEcpm(), ((WindNewInterstitialAd) ad).getCurrency());
        } else if (ad instanceof WindSplashAD) {
            return new SigmobEcpm(((WindSplashAD) ad).getEcpm(), ((WindSplashAD) ad).getCurrency());
        }
        return new SigmobEcpm("0", "");
    }
}
