/*
 * Builds replies and affiliate programs from JSON with MoshiHelper and checks what
 * ComparisonFunction.invoke returns for pairs of them under each kind number.
 */
package app.post3;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.model.AffiliateProgramModel;
import com.drasavio.android.model.PostReplyModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The list diffs of the post's replies (kinds 5 and 6) and the affiliate programs (kinds 2 and 3). */
public class ComparisonFunctionTest {

    /**
     * Every reply gets the same text and a reply_count of 0, so each pair differs only in the
     * fields passed in.
     */
    private static PostReplyModel reply(String json) {
        return MoshiHelper.toObject("{\"text\":\"hi\",\"reply_count\":0," + json + "}", PostReplyModel.class);
    }

    private static AffiliateProgramModel program(String json) {
        return MoshiHelper.toObject(json, AffiliateProgramModel.class);
    }

    @Test
    public void replyContentsCountImagesButSeeReactions() {
        ComparisonFunction sameContents = new ComparisonFunction(5);
        // Under kind 5, replies that differ only in an image uri count as equal, but a changed
        // reaction_count makes them differ.
        assertEquals(true, sameContents.invoke(reply("\"id\":\"r1\",\"images\":[{\"uri\":\"a\"}]"),
                reply("\"id\":\"r1\",\"images\":[{\"uri\":\"b\"}]")));
        assertEquals(false, sameContents.invoke(reply("\"id\":\"r1\",\"reaction_count\":2"),
                reply("\"id\":\"r1\",\"reaction_count\":3")));
    }

    @Test
    public void replyWithTheSameIdIsTheSameItemOnlyIfEqual() {
        ComparisonFunction sameItem = new ComparisonFunction(6);
        assertEquals(true, sameItem.invoke(reply("\"id\":\"r1\""), reply("\"id\":\"r1\"")));
        // Under kind 6 a matching id is not enough: an added edited_at makes the pair unequal.
        assertEquals(false, sameItem.invoke(reply("\"id\":\"r1\""), reply("\"id\":\"r1\",\"edited_at\":5")));
        assertEquals(false, sameItem.invoke(reply("\"id\":\"r1\""), reply("\"id\":\"r2\"")));
    }

    @Test
    public void affiliateProgramIsTheSameItemByIdAndTheSameContentsByAllFields() {
        AffiliateProgramModel first = program("{\"id\":7,\"name\":\"Shop\"}");
        AffiliateProgramModel renamed = program("{\"id\":7,\"name\":\"Shop 2\"}");
        // Kind 2 matches id 7 with id 7 despite the new name and rejects id 8; kind 3 rejects the
        // renamed program.
        assertEquals(true, new ComparisonFunction(2).invoke(first, renamed));
        assertEquals(false, new ComparisonFunction(2).invoke(first, program("{\"id\":8,\"name\":\"Shop\"}")));
        assertEquals(false, new ComparisonFunction(3).invoke(first, renamed));
    }
}
