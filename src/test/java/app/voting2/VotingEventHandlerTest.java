/*
 * Feeds socket payloads straight into VotingEventHandler, with no socket involved, and checks what
 * VotingViewerViewModel then exposes. JUnit builds a fresh instance for each test, so each test
 * gets its own view model and its own coroutine that collects the model's event flow into a list
 * of indexes. That collector is cancelled after each test. The model emits and updates from
 * background work, so most tests poll for up to about half a second (100 tries of 5 ms) before
 * asserting. The int passed with each payload selects the handler's branch: 4 for room commands, 6
 * for the started-vote list and 2 for voter pages.
 */
package app.voting2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.base.IndexedPayloadEvent;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;
import app.socket.VotingController;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.SocketResponseModel;
import com.drasavio.socket.model.VotingListenerSocketModel;
import com.drasavio.socket.model.VotingStatsModel;
import com.drasavio.socket.model.VotingVotesModel;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** What the voting room's socket tells a viewer: the room's commands, the first started vote, the voters' pages. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app; with no socket its requests are skipped
public class VotingEventHandlerTest {

    /**
     * The sync listener is a lambda that does nothing, and the purchase manager gets three nulls;
     * no test here buys anything.
     */
    private final VotingViewerViewModel viewer =
            new VotingViewerViewModel(new VotingController(), (SyncListener) block -> { }, new PurchaseManager(null, null, null));
    /**
     * The collector adds from another thread while the test reads and clears, so a copy-on-write
     * list is used instead of a plain one.
     */
    private final List<Integer> events = new CopyOnWriteArrayList<>();
    /**
     * With the unconfined dispatcher and default start, the collector runs at once on the
     * constructing thread up to its first suspension, so it already listens when a test calls
     * handle.
     */
    private final Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
            (scope, c) -> viewer.getEventFlow().collect((value, c2) -> {
                // Only the index of each event is kept, which is what the command test compares.
                events.add(((IndexedPayloadEvent) value).index);
                return Unit.INSTANCE;
            }, c));

    @After
    public void stop() {
        // GlobalScope has no lifecycle of its own, so without this cancel each test's collector
        // would outlive it.
        collector.cancel(null);
    }

    private static <T> T json(String json, Class<T> type) {
        return MoshiHelper.toObject(json, type);
    }

    /**
     * A new handler is built for every payload, so no handler state carries from one call to the
     * next.
     */
    private void handle(int kind, Object payload) {
        new VotingEventHandler(viewer, kind).invoke(payload);
    }

    private List<Integer> eventsAfter(String cmd) throws InterruptedException {
        // Clearing first means the returned list holds only what this command caused.
        events.clear();
        handle(4, json("{\"cmd\":\"" + cmd + "\"}", VotingListenerSocketModel.class));
        // the event is emitted from a background dispatcher
        for (int i = 0; i < 100 && events.isEmpty(); i++) Thread.sleep(5);
        // The wait ends at the first event, and the copy fixes the list so that later emissions
        // cannot change what is compared.
        return List.copyOf(events);
    }

    @Test
    public void theRoomsEndHideAndUnhideCommandsEachTellTheScreen() throws InterruptedException {
        // end_vote, hide_vote and unhide_vote map to the indexes 3, 4 and 5 in that order.
        assertEquals(List.of(3), eventsAfter("end_vote"));
        assertEquals(List.of(4), eventsAfter("hide_vote"));
        assertEquals(List.of(5), eventsAfter("unhide_vote"));
    }

    @Test
    public void theFirstStartedVoteIsTheOneShown() throws InterruptedException {
        // Two started votes arrive, and the first one, v1, becomes the shown vote.
        handle(6, new SocketResponseModel<>(0, "", List.of(json("{\"id\":\"v1\"}", VotingVotesModel.class),
                json("{\"id\":\"v2\"}", VotingVotesModel.class))));
        for (int i = 0; i < 100 && viewer.getVotesFlow().getValue() == null; i++) Thread.sleep(5);
        assertEquals("v1", viewer.getVotesFlow().getValue().getId());
        // An empty list clears the shown vote back to null, which the following loop waits for.
        handle(6, new SocketResponseModel<>(0, "", List.of()));
        for (int i = 0; i < 100 && viewer.getVotesFlow().getValue() != null; i++) Thread.sleep(5);
        assertNull(viewer.getVotesFlow().getValue());
    }

    @Test
    public void theVotersPagingEndsOnAnEmptyPage() {
        handle(2, new SocketResponseModel<>(0, "", json("{\"user_info_list\":[{\"user_avatar\":\"\",\"user_id\":\"u1\",\"user_name\":\"Ann\"}]}",
                VotingStatsModel.class)));
        // A page with one voter leaves more to fetch; the next, empty page ends the paging.
        assertTrue(viewer.getHasMore());
        handle(2, new SocketResponseModel<>(0, "", json("{\"user_info_list\":[]}", VotingStatsModel.class)));
        assertFalse(viewer.getHasMore());
    }

    @Test
    public void aSecondPageOfVotersFollowsTheFirst() throws InterruptedException {
        for (String id : List.of("u1", "u2")) {
            // The count before each page lets the wait end as soon as that page's voter is in the
            // list.
            int before = viewer.getItemsFlow().getValue().size();
            handle(2, new SocketResponseModel<>(0, "", json("{\"user_info_list\":[{\"user_avatar\":\"\",\"user_id\":\"" + id
                    + "\",\"user_name\":\"Ann\"}]}", VotingStatsModel.class)));
            for (int i = 0; i < 100 && viewer.getItemsFlow().getValue().size() == before; i++) Thread.sleep(5);
        }
        // the next page's offset is the count shown, so a page adds to the earlier ones
        assertEquals(2, viewer.getItemsFlow().getValue().size());
    }
}
