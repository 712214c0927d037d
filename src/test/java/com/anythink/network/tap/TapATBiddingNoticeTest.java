/*
 * Checks how TapATBiddingNotice turns the host's auction results into the win and loss maps a Tap
 * ad receives. Prices are rounded to whole numbers, host loss codes become Tap loss reasons, and
 * the winning network's adn_id becomes a String in Tap's numbering. The lossInfo helper runs one
 * loss on a fresh feed ad and returns the map that ad received.
 */
package com.anythink.network.tap;

import com.tapsdk.tapad.TapAd;
import com.tapsdk.tapad.TapBannerAd;
import com.tapsdk.tapad.TapFeedAd;
import com.tapsdk.tapad.TapInterstitialAd;
import com.tapsdk.tapad.TapRewardVideoAd;
import com.tapsdk.tapad.TapSplashAd;

import org.junit.Test;

import java.util.Map;

import static com.anythink.network.example.Host.extras;
import static org.junit.Assert.assertEquals;

public class TapATBiddingNoticeTest {

    private static Map<String, Object> lossInfo(String lossCode, double winPrice, Object adnId) {
        TapFeedAd ad = new TapFeedAd("Dragon Quest", null);
        new TapATBiddingNotice(ad).notifyBidLoss(lossCode, winPrice, adnId != null ? extras("adn_id", adnId) : null);
        return ad.lossInfo;
    }

    @Test
    public void winAndLossReachTheTapAdWithTheMappedFields() {
        TapFeedAd ad = new TapFeedAd("Dragon Quest", null);
        TapATBiddingNotice notice = new TapATBiddingNotice(ad);

        notice.notifyBidWin(250.4, 120.5, null);
        notice.notifyBidLoss("5", 99.5, extras("adn_id", 2));

        // Prices are rounded, not cut: 250.4 gives 250 and 120.5 gives 121. The first argument
        // fills expect_cost_price and the second fills highest_loss_price.
        assertEquals(Map.of("expect_cost_price", 250, "highest_loss_price", 121), ad.winInfo);
        // 99.5 rounds to 100, host loss code 5 becomes reason 101, and adn_id 2 becomes "4".
        assertEquals(Map.of("win_price", 100, "lose_reason", 101, "adn_id", "4"), ad.lossInfo);
    }

    @Test
    public void adnIdsMapAsTheTapNetworkCountsThem() {
        // Ids may arrive as Integer or String; 1 and "3" keep their value and 4 maps to "2". An
        // unlisted id such as 9, or no option at all, falls back to "1".
        assertEquals("1", lossInfo("2", 1, 1).get("adn_id"));
        assertEquals("3", lossInfo("2", 1, "3").get("adn_id"));
        assertEquals("2", lossInfo("2", 1, 4).get("adn_id"));
        assertEquals("1", lossInfo("2", 1, 9).get("adn_id"));
        assertEquals("1", lossInfo("2", 1, null).get("adn_id"));
    }

    @Test
    public void lossCodesMapToTapLossReasons() {
        assertEquals(2, lossInfo("2", 1, 1).get("lose_reason"));
        assertEquals(1, lossInfo("102", 1, 1).get("lose_reason"));
        assertEquals(1, lossInfo("104", 1, 1).get("lose_reason"));
        // Codes 102 and 104 share reason 1, and an unlisted code such as 7 falls to 10001.
        assertEquals(10001, lossInfo("7", 1, 1).get("lose_reason"));
    }

    @Test
    public void everyTapAdTypeReceivesItsNotices() {
        // Banner, splash, interstitial and reward video ads all take the same notices. A null
        // option is accepted on both paths, and 20.2 rounds down to 20.
        for (TapAd ad : new TapAd[]{new TapBannerAd(null), new TapSplashAd(null), new TapInterstitialAd(null), new TapRewardVideoAd(null)}) {
            TapATBiddingNotice notice = new TapATBiddingNotice(ad);
            notice.notifyBidWin(10, 5, null);
            notice.notifyBidLoss("2", 20.2, null);

            assertEquals(10, ad.winInfo.get("expect_cost_price"));
            assertEquals(20, ad.lossInfo.get("win_price"));
        }
    }
}
