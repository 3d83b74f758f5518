/*
 * Checks NotificationStrings.getLocalizedBody and getLocalizedTitle through a context whose
 * resources return, in place of a translated text, the chosen string resource's entry name
 * followed by its format arguments. An expected value such as a name followed by [Show, ]
 * therefore pins both the template a notification type picks and the values, in order, that it
 * fills from the variable map.
 */
package app.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A push or inbox entry's text is the template of its type filled from the payload's variables. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the templates need no app
public class NotificationStringsTest {

    /** Shows which template was picked and what it was filled with. */
    private static Context named() {
        Context base = RuntimeEnvironment.getApplication();
        // Only getString(int, Object...) is overridden, returning the entry name and the arguments
        // as Arrays.toString lists them; other lookups still go to the real application resources.
        Resources named = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(), base.getResources().getConfiguration()) {
            @Override
            public String getString(int id, Object... args) {
                return getResourceEntryName(id) + Arrays.toString(args);
            }
        };
        // The wrapper hands out the printing resources, so a getString made through this context's
        // resources comes back in that form.
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return named;
            }
        };
    }

    /**
     * Takes alternating keys and values; an odd count fails on the last key, and a repeated key
     * keeps its last value.
     */
    private static Map<String, String> vars(String... keysAndValues) {
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            map.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return map;
    }

    @Test
    public void unknownOrEmptyTypeOrMissingTitleGivesNoText() {
        // An unknown or empty type gives null, and so does a title for a type (NEW_POST) that has
        // no title template.
        assertNull(NotificationStrings.getLocalizedBody(named(), "NO_SUCH_TYPE", vars()));
        assertNull(NotificationStrings.getLocalizedBody(named(), "", vars()));
        assertNull(NotificationStrings.getLocalizedTitle(named(), "NEW_POST", vars()));
    }

    @Test
    public void missingVariableIsFilledWithEmptyText() {
        // LIVE_NOW's second variable is absent from the map and is filled with an empty string,
        // giving [Show, ].
        assertEquals("string_7f141182[Show, ]", NotificationStrings.getLocalizedBody(named(), "LIVE_NOW", vars("event_title", "Show")));
    }

    @Test
    public void topUpShowsTheFirstOfAmountSubscriberAndChannel() {
        // TOP_UP_STAR passes a single argument, the first one present of amount, subscriber name
        // and channel name: Ann when the subscriber is set, else Ch.
        assertEquals("string_7f14117c[Ann]", NotificationStrings.getLocalizedBody(named(), "TOP_UP_STAR", vars("subscriber_name", "Ann", "channel_name", "Ch")));
        assertEquals("string_7f14117c[Ch]", NotificationStrings.getLocalizedBody(named(), "TOP_UP_STAR", vars("channel_name", "Ch")));
    }

    @Test
    public void campaignTaskShowsItsLabelOrItsOwnName() {
        // A known task name is replaced by the text of another string resource, while an unknown
        // one, Dance, is passed on unchanged.
        assertEquals("string_7f141199[3, String 7f140c14]",
                NotificationStrings.getLocalizedBody(named(), "FINISH_CAMPAIGN_TASK", vars("spin", "3", "task", "Buy Stars")));
        assertEquals("string_7f141199[3, Dance]",
                NotificationStrings.getLocalizedBody(named(), "FINISH_CAMPAIGN_TASK", vars("spin", "3", "task", "Dance")));
    }

    @Test
    public void amountTitleShowsTheFirstCountItCarries() {
        // Both amount types use one template and pass the first count present: reaction_count 4
        // wins over reply_count 9.
        assertEquals("string_7f1411a9[4]", NotificationStrings.getLocalizedTitle(named(), "POST_REACTION_AMOUNT", vars("reaction_count", "4", "reply_count", "9")));
        assertEquals("string_7f1411a9[9]", NotificationStrings.getLocalizedTitle(named(), "CHILD_REPLIES_AMOUNT", vars("reply_count", "9")));
    }

    @Test
    public void invitationTitleWithoutANetworkNameSaysMcn() {
        // With no network name in the map, the title is filled with the text MCN.
        assertEquals("string_7f1411a7[MCN]", NotificationStrings.getLocalizedTitle(named(), "MCN_USER_INVITATION", vars()));
    }
}
