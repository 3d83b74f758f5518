/*
 * Plain JUnit checks, with no Robolectric runner, of the package model parsed from JSON by
 * MoshiHelper. A price string becomes whole stars and gives null when it is no number or absent.
 * The gift built for the socket carries the package's parts, with empty strings where they are
 * missing, while a missing team stays null.
 */
package app.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.drasavio.android.model.ProductPackageModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.GiftData;

import org.junit.Test;

/** A gift package's price in whole stars (the balance check and the donation amount) and the gift the live's socket is sent. */
public class GiftPackageRuleTest {

    private static ProductPackageModel pack(String fields) {
        return MoshiHelper.toObject("{" + fields + "}", ProductPackageModel.class);
    }

    @Test
    public void priceIsCutToWholeStarsAndNullWhenNoNumber() {
        // "12.90" gives 12, not 13: the fraction is cut off, not rounded.
        assertEquals(Integer.valueOf(12), pack("\"price\":\"12.90\"").getPriceInt());
        assertEquals(Integer.valueOf(500), pack("\"price\":\"500\"").getPriceInt());
        assertNull(pack("\"price\":\"free\"").getPriceInt());
        assertNull(pack("\"price\":null").getPriceInt());
    }

    @Test
    public void giftSentCarriesThePackageWithEmptyTextsForMissingParts() {
        GiftData full = pack("\"id\":7,\"price\":\"50\",\"teamId\":\"red\",\"recipientName\":\"Ann\",\"product\":{\"name\":\"Rose\","
                + "\"images\":{\"thumb\":\"t.png\",\"anim_background\":\"b.json\",\"animation\":\"a.json\"}}").toGiftData();
        // The multi-guest flag and the count are taken from the result itself, so the equality
        // checks only the other eight fields.
        assertEquals(new GiftData(7, "Rose", "50", "t.png", "b.json", "a.json", "red", "Ann", full.isMultiGuestMode(), full.getGiftCount()), full);

        GiftData bare = pack("\"id\":3,\"price\":null,\"teamId\":null,\"product\":null").toGiftData();
        assertEquals(new GiftData(3, "", "", "", "", "", null, "", bare.isMultiGuestMode(), bare.getGiftCount()), bare);
    }
}
