package app.talralin;

import static org.junit.Assert.assertEquals;

import com.drasavio.android.data.remote.body.TalraLinGiftCreateBody;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import org.junit.Test;

/** The gift-goal game's create button is enabled only for a goal and a time above zero, and the body names the event as event_id. */
public class GiftGoalBodyTest {

    @Test
    public void goalAndTimeMustBothBePositive() {
        assertEquals(true, new TalraLinGiftCreateBody("e1", 1, 1).isValid());
        assertEquals(false, new TalraLinGiftCreateBody("e1", 0, 60).isValid());
        assertEquals(false, new TalraLinGiftCreateBody("e1", 500, 0).isValid());
        assertEquals(false, new TalraLinGiftCreateBody("e1", -5, 60).isValid());
    }

    @Test
    public void bodySentCarriesEveryField() {
        assertEquals("{\"event_id\":\"e1\",\"goal\":500,\"time\":0}",
                MoshiHelper.toJson(new TalraLinGiftCreateBody("e1", 500, 0), TalraLinGiftCreateBody.class));
    }
}
