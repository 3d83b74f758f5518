/*
 * Exercises the in-memory message cache for conversation "c". It covers bulk filling, reading in
 * pages of fifty, merging single messages by local id and then by id, and trimming to the newest
 * fifteen hundred. Messages are built from JSON through Moshi, so optional ids can be left out
 * entirely. The page helper counts how often the cache calls its fetch-more callback, which shows
 * when it asks for older messages. JUnit makes a new instance for each test, so each test starts
 * with an empty cache and a zero count.
 */
package app.chat.cache;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;

/** The chat screen pages its conversation out of this cache, and socket and sent messages merge into it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the cache needs no app
public class MessageCacheTest {

    private final MessageCache cache = new MessageCache();
    private int fetches;

    private static LocalChatMessageModel message(String id, String localId, long createdAt, String text) {
        // A null id or localId leaves that key out of the JSON entirely rather than writing null.
        return MoshiHelper.toObject("{" + (id == null ? "" : "\"id\":\"" + id + "\",") + (localId == null ? "" : "\"localId\":\""
                + localId + "\",") + "\"text\":\"" + text + "\",\"created_at\":" + createdAt + "}", LocalChatMessageModel.class);
    }

    private void fill(int count) {
        List<LocalChatMessageModel> list = new ArrayList<>();
        // The list is built newest first, with times running from count down to 1, yet pages come
        // back oldest first.
        for (int i = count; i >= 1; i--) list.add(message("m" + i, null, i, ""));
        cache.putMessages("c", list);
    }

    private List<Long> page(int index) {
        List<Long> times = new ArrayList<>();
        // The callback bumps fetches and returns Unit, as the Kotlin function type requires.
        for (LocalChatMessageModel m : cache.getMessagePage("c", index, () -> { fetches++; return Unit.INSTANCE; })) {
            times.add(m.getCreatedAt());
        }
        return times;
    }

    @Test
    public void pagesRunFromTheNewestFiftyToTheOldestThenEndAskingTheServerForMore() {
        fill(60);
        List<Long> first = page(1);
        assertEquals(50, first.size());
        // With sixty messages, page 1 holds the newest fifty, times 11 to 60 in ascending order.
        assertEquals(Long.valueOf(11), first.get(0));
        assertEquals(Long.valueOf(60), first.get(49));
        assertEquals(0, fetches);
        // Page 2 holds the remaining ten, times 1 to 10, and reaching the oldest calls the fetch
        // callback once.
        assertEquals(List.of(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 9L, 10L), page(2));
        assertEquals(1, fetches);
        assertEquals(List.of(), page(3));
    }

    @Test
    public void aShortOrUncachedConversationAsksNothingMore() {
        fill(3);
        assertEquals(List.of(1L, 2L, 3L), page(1));
        // An unknown conversation gives an empty page even with a null callback.
        assertEquals(List.of(), cache.getMessagePage("other", 1, null));
        assertEquals(0, fetches);
    }

    @Test
    public void aSentMessageIsReplacedByItsServerCopyByLocalIdThenById() {
        cache.putMessage(message(null, "L1", 5, "sending"), "c");
        // Carries the same local id L1, so it replaces the sending copy; the next put carries only
        // m1 and replaces by id.
        cache.putMessage(message("m1", "L1", 5, "sent"), "c");
        cache.putMessage(message("m1", null, 5, "edited"), "c");
        cache.putMessage(message("m2", null, 6, "next"), "c");
        // Messages with neither id both stay, since nothing matches them.
        cache.putMessage(message(null, null, 7, "no ids"), "c");
        cache.putMessage(message(null, null, 8, "no ids either"), "c");
        List<String> texts = new ArrayList<>();
        for (LocalChatMessageModel m : cache.getMessages("c")) texts.add(m.getText());
        assertEquals(List.of("edited", "next", "no ids", "no ids either"), texts);
    }

    @Test
    public void aConversationKeepsItsNewestFifteenHundred() {
        for (int i = 1; i <= 1501; i++) cache.putMessage(message("m" + i, null, i, ""), "c");
        List<LocalChatMessageModel> kept = cache.getMessages("c");
        assertEquals(1500, kept.size());
        // After 1501 puts the oldest, time 1, is dropped, so the first kept message is time 2.
        assertEquals(Long.valueOf(2), kept.get(0).getCreatedAt());
    }
}
