/*
 * Checks what SigmobATBiddingNotice sends to a Sigmob ad. Each notice delivers only its first
 * outcome: a loss after a win, or a win after a loss, leaves the second info null. The auction
 * price comes from the ad's eCPM on a win, and from the winner's price times 100, rounded, on a
 * loss. The loss reason and ADN_ID depend on the winner id and the adn_id extra. The last test
 * checks the fallback to 0 and "" for unparsable or unknown input.
 */
package com.anythink.network.sigmob;

import com.sigmob.windad.Splash.WindSplashAD;
import com.sigmob.windad.WindAdBiddingLossReason;
import com.sigmob.windad.WindBiddingAd;
import com.sigmob.windad.natives.WindNativeUnifiedAd;
import com.sigmob.windad.newInterstitial.WindNewInterstitialAd;
import com.sigmob.windad.rewardVideo.WindRewardVideoAd;

import org.junit.Test;

import java.util.Map;

import static com.anythink.network.example.Host.extras;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class SigmobATBiddingNoticeTest {

    /**
     * Returns the loss info a native ad receives when the given winner and price extras are passed
     * with a price of 1.0.
     */
    private static Map<String, Object> lossInfo(String winnerFirmId, Map<String, Object> prices) {
        WindNativeUnifiedAd ad = new WindNativeUnifiedAd("80", "USD");
        new SigmobATBiddingNotice(ad).notifyBidLoss(winnerFirmId, 1.0, prices);
        return ad.lossInfo;
    }

    @Test
    public void winAndLossSendTheirInfoOnceWithTheAdsEcpmAndCurrency() {
        WindRewardVideoAd won = new WindRewardVideoAd("150", "CNY");
        SigmobATBiddingNotice winNotice = new SigmobATBiddingNotice(won);
        winNotice.notifyBidWin(2.0, 1.5, null);
        winNotice.notifyBidLoss("2", 3.0, null);

        WindRewardVideoAd lost = new WindRewardVideoAd("90", "CNY");
        SigmobATBiddingNotice lossNotice = new SigmobATBiddingNotice(lost);
        lossNotice.notifyBidLoss("2", 1.235, extras("adn_id", 2));
        lossNotice.notifyBidWin(2.0, 1.5, null);

        // The win uses the ad's eCPM, 150, for both AUCTION_PRICE and HIGHEST_LOSS_PRICE, not the
        // prices passed to notifyBidWin.
        assertEquals(Map.of("AUCTION_PRICE", 150, "CURRENCY", "CNY", "HIGHEST_LOSS_PRICE", 150.0), won.winInfo);
        assertNull(won.lossInfo);
        // The winning price 1.235 becomes 124, which is 123.5 rounded. Winner "2" gives the
        // timeout reason, and adn_id 2 is sent as ADN_ID "1".
        assertEquals(Map.of("AUCTION_PRICE", 124, "CURRENCY", "CNY", "LOSS_REASON", WindAdBiddingLossReason.LOSS_REASON_RETURN_TIMEOUT.getCode(), "ADN_ID", "1"), lost.lossInfo);
        assertNull(lost.winInfo);
    }

    @Test
    public void theAdnIdAndTheReasonFollowTheWinner() {
        // An integer adn_id of 1 gives "1". A string adn_id, or no extras at all, falls back to
        // "10001". Winner "8" gives the low-price reason.
        assertEquals("1", lossInfo("2", extras("adn_id", 1)).get("ADN_ID"));
        assertEquals("10001", lossInfo("2", extras("adn_id", "3")).get("ADN_ID"));
        assertEquals("10001", lossInfo("2", null).get("ADN_ID"));
        assertEquals(WindAdBiddingLossReason.LOSS_REASON_LOW_PRICE.getCode(), lossInfo("8", null).get("LOSS_REASON"));
    }

    @Test
    public void everySigmobAdTypeReceivesItsNotices() {
        for (WindBiddingAd ad : new WindBiddingAd[]{new WindNativeUnifiedAd("1", "USD"), new WindNewInterstitialAd("2", "USD"), new WindSplashAD("3", "USD")}) {
            new SigmobATBiddingNotice(ad).notifyBidWin(1, 1, null);
            new SigmobATBiddingNotice(ad).notifyBidLoss("1", 1, null);

            // AUCTION_PRICE is the eCPM string parsed to an integer, for example "2" becomes 2.
            assertEquals(Integer.valueOf(ad.getEcpm()), ad.winInfo.get("AUCTION_PRICE"));
            assertEquals("USD", ad.lossInfo.get("CURRENCY"));
        }
    }

    @Test
    public void anEcpmThatIsNoNumberOrAnAdOfNoKnownTypeGivesZeroAndNoCurrency() {
        WindSplashAD ad = new WindSplashAD("n/a", null);
        new SigmobATBiddingNotice(ad).notifyBidWin(1, 1, null);

        assertEquals(0, ad.winInfo.get("AUCTION_PRICE"));
        assertEquals("", ad.winInfo.get("CURRENCY"));
        // A plain String is not one of the four Sigmob ad types, so the eCPM falls back to "0",
        // giving 0. A null ad gives an empty currency.
        assertEquals(0, SigmobATInitManager.getEcpmInt("150"));
        assertEquals("", SigmobATInitManager.getEcpmCurrency(null));
    }
}
