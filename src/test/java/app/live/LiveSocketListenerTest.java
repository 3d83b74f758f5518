/*
 * Tests LiveSocketListener: each listener is built with the room's view model and an event kind,
 * and invoke hands it one socket payload. The tests then read the view model's fields and flows.
 * Several kinds publish from a background dispatcher, so results are polled for a bounded time;
 * where nothing should happen, the tests wait a fixed time instead. Each test instance starts a
 * collector that records the room's TextPayloadEvents (the requests the room makes) and puts the
 * preferences into Koin. Both are undone after the test.
 */
package app.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import app.base.TextPayloadEvent;
import app.pk.SoundEffectPlayer;
import app.prefs.PrefsKoin;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;
import app.remote.calls.ProfileFetcher;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.StoryTask;
import app.remote.calls.SyncListener;
import app.remote.calls.UploadTask;
import app.remote.calls.VoteTask;
import app.socket.RoomClient;
import com.drasavio.commoncomponents.model.SeatInfo;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.EventLayoutModel;
import com.drasavio.socket.model.GameInfo;
import com.drasavio.socket.model.MessageDetailModel;
import com.drasavio.socket.model.PublisherModel;
import com.drasavio.socket.model.SocketPKMessageModel;
import com.drasavio.socket.model.SocketResponseModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The live room's socket answers: the seats of the publishers, the spotlight, the layouts that restrict the room, the one layout request a viewer makes, the top sponsors, a PK's points and end, the chat's commands. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the room's view model needs no app; with no socket nothing is sent
public class LiveSocketListenerTest {

    /**
     * The view model is built with null clients, a SyncListener that ignores its block, and a
     * MessageOps proxy that answers every call with null. The tests only feed the listener and
     * read the view model's state.
     */
    private final LiveRoomViewModel room = new LiveRoomViewModel(new StoryTask(null), new AccountTask(null), new RoomClient(),
            (SyncListener) block -> { }, new PurchaseManager(null, null, null), new ChannelTask(null), new UploadTask(null, null),
            new VoteTask(null), new SoundEffectPlayer(RuntimeEnvironment.getApplication()),
            (MessageOps) Proxy.newProxyInstance(MessageOps.class.getClassLoader(), new Class<?>[] {MessageOps.class}, (p, m, a) -> null),
            new ProfileFetcher(null), new SpaceRepository(null, null, null));
    /**
     * A copy-on-write list is used because the collector adds entries on whichever thread emits,
     * while the test thread reads them.
     */
    private final List<String> requests = new CopyOnWriteArrayList<>();
    /**
     * The collector runs in GlobalScope on the unconfined dispatcher, so it executes on the
     * emitting thread. It starts with the instance, before any test emits. Each TextPayloadEvent
     * is stored as text, then a space, then the payload, for example "GET_LAYOUT G4"; other events
     * are skipped.
     */
    private final Job collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
            (scope, c) -> room.getEventFlow().collect((value, c2) -> {
                if (value instanceof TextPayloadEvent) {
                    requests.add(((TextPayloadEvent) value).text + " " + ((TextPayloadEvent) value).payload);
                }
                return Unit.INSTANCE;
            }, c));

    private final boolean started = PrefsKoin.start( // a seat tells the signed-in user's own by the preferences, given through Koin
            RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE));

    @After
    public void stop() {
        // A GlobalScope job is tied to no test, so it is cancelled here before Koin stops.
        collector.cancel(null);
        PrefsKoin.stop(started);
    }

    /**
     * A null json gives null layout data. Either way the data goes to a listener of the given
     * kind, wrapped in a response with code 0 and an empty message.
     */
    private void layout(int kind, String json) {
        EventLayoutModel data = json == null ? null : MoshiHelper.toObject(json, EventLayoutModel.class);
        new LiveSocketListener(room, kind).invoke(new SocketResponseModel<>(0, "", data));
    }

    /**
     * This polls for up to 60 × 5 ms and returns a snapshot. It returns an empty list if nothing
     * is requested in time.
     */
    private List<String> requested() throws InterruptedException {
        // the request is emitted from a background dispatcher
        for (int i = 0; i < 60 && requests.isEmpty(); i++) Thread.sleep(5);
        return List.copyOf(requests);
    }

    @Test
    public void aMissingOrZeroSpotlightUidMeansNoSpotlight() {
        // For kind 18, a spotlightUid of 7 is kept, while 0 and a missing uid both give -1.
        layout(18, "{\"layout\":\"P1\",\"spotlightUid\":7}");
        assertEquals(Long.valueOf(7), room.spotlightUid);
        layout(18, "{\"layout\":\"P1\",\"spotlightUid\":0}");
        assertEquals(Long.valueOf(-1), room.spotlightUid);
        layout(18, "{\"layout\":\"P1\"}");
        assertEquals(Long.valueOf(-1), room.spotlightUid);
    }

    @Test
    public void onlyTheP1AndL1LayoutsLeaveTheRoomUnrestricted() {
        // Kind 22 is tested for the creator; L1 leaves the room unrestricted and G4 restricts it.
        room.liveType = "TYPE_CREATE_LIVE";
        layout(22, "{\"layout\":\"L1\"}");
        assertFalse(room.layoutRestricted);
        layout(22, "{\"layout\":\"G4\"}");
        assertTrue(room.layoutRestricted);
    }

    @Test
    public void aViewerAsksOnceForTheLayoutItWasToldOrElseP1() throws InterruptedException {
        room.liveType = "TYPE_WATCH_LIVE";
        // A viewer told G4 requests that layout once, and the pending flag is cleared.
        layout(21, "{\"layout\":\"G4\"}");
        assertEquals(List.of("GET_LAYOUT G4"), requested());
        assertFalse(room.pendingLayoutFetch);
        layout(21, "{\"layout\":\"G9\"}");
        // A request that must not come cannot be polled for, so the test waits a fixed 50 ms and
        // then checks that G9 requested nothing.
        Thread.sleep(50);
        assertEquals(List.of("GET_LAYOUT G4"), List.copyOf(requests));

        requests.clear();
        // With the flag set again and no layout data, the viewer falls back to requesting P1.
        room.pendingLayoutFetch = true;
        layout(21, null);
        assertEquals(List.of("GET_LAYOUT P1"), requested());
    }

    @Test
    public void theCreatorOfTheLiveAsksForNoLayout() throws InterruptedException {
        room.liveType = "TYPE_CREATE_LIVE";
        // The creator sends no request, and pendingLayoutFetch is still true afterwards.
        layout(21, null);
        Thread.sleep(50);
        assertEquals(List.of(), requests);
        assertTrue(room.pendingLayoutFetch);
    }

    @Test
    public void theTopSponsorsAreTakenInTheirOrderAndAnUnreadableListClearsThem() {
        // Kind 12 receives the raw JSON string in an Object array rather than a parsed response.
        // The sponsors keep their given order: Ann (120.5), then Bo (80).
        new LiveSocketListener(room, 12).invoke(new Object[] {
                "{\"err_code\":0,\"data\":[{\"user\":{\"display_name\":\"Ann\",\"avatar\":{}},\"score\":120.5},{\"user\":{\"display_name\":\"Bo\",\"avatar\":{}},\"score\":80}]}"});
        assertEquals(List.of("Ann", "Bo"), room.getTopSponsors().getValue().stream().map(s -> s.getUser().getDisplayName()).toList());
        // A truncated list sets the sponsors to null instead of keeping Ann and Bo.
        new LiveSocketListener(room, 12).invoke(new Object[] {"{\"err_code\":0,\"data\":[{\"score\":"});
        assertEquals(null, room.getTopSponsors().getValue());
    }

    /** The room's PK command cmd with its game info, and what it emits, from a background dispatcher, into result. */
    private <T> T pk(String cmd, String gameInfo, MutableStateFlow<T> result) throws InterruptedException {
        // Clearing result first means the poll below waits for a fresh value rather than returning
        // the previous test's value.
        result.setValue(null);
        new LiveSocketListener(room, 10).invoke(new SocketResponseModel<>(0, "", MoshiHelper.toObject(
                "{\"cmd\":\"" + cmd + "\",\"data\":{\"game_info\":" + gameInfo + "}}", SocketPKMessageModel.class)));
        // This polls for up to 40 × 5 ms; if nothing is emitted in that time, null is returned.
        for (int i = 0; i < 40 && result.getValue() == null; i++) Thread.sleep(5);
        return result.getValue();
    }

    private Pair<Boolean, Boolean> pkEnded(String gameInfo) throws InterruptedException {
        return pk("end-game", gameInfo, room.getChatPairFlow());
    }

    @Test
    public void theEndOfAPkNamesTheWinnerByTheHeldGamesTeams() throws InterruptedException {
        // The held game is g1, with t1 as the red team and t2 as the blue team.
        room.getGameHolder().setValue(MoshiHelper.toObject("{\"id\":\"g1\",\"team_info\":[{\"id\":\"t1\",\"identified_name\":\"red\"},"
                + "{\"id\":\"t2\",\"identified_name\":\"blue\"}]}", GameInfo.class));
        // These cases show the pair as (draw, red won): t1 winning gives (false, true), t2 gives
        // (false, false), and a draw gives (true, false) whoever is named. A game other than the
        // held one emits nothing, so the poll returns null.
        assertEquals(new Pair<>(false, true), pkEnded("{\"id\":\"g1\",\"winner\":\"t1\"}"));
        assertEquals(new Pair<>(false, false), pkEnded("{\"id\":\"g1\",\"winner\":\"t2\"}"));
        assertEquals(new Pair<>(true, false), pkEnded("{\"id\":\"g1\",\"winner\":\"t1\",\"draw\":true}"));
        assertEquals(null, pkEnded("{\"id\":\"g9\",\"winner\":\"t1\"}"));
    }

    private Pair<Double, Double> pkPoints(String gameInfo) throws InterruptedException {
        return pk("points-change", gameInfo, room.getBlueTeamPoint());
    }

    @Test
    public void aPksPointsSetTheRedTeamsAgainstTheGamesAndAMissingRedTeamHasNone() throws InterruptedException {
        // The red team is found by identified_name even when it is listed second, giving (its
        // point 12, the game's point 30). If no red team is present, the red side is 0.0.
        assertEquals(new Pair<>(12.0, 30.0), pkPoints("{\"id\":\"g1\",\"point\":30,\"team_info\":[{\"id\":\"t2\",\"identified_name\":\"blue\",\"point\":18},"
                + "{\"id\":\"t1\",\"identified_name\":\"red\",\"point\":12}]}"));
        assertEquals(new Pair<>(0.0, 5.0), pkPoints("{\"id\":\"g1\",\"point\":5,\"team_info\":[{\"id\":\"t2\",\"identified_name\":\"blue\",\"point\":5}]}"));
    }

    private List<String> listedAfter(String json) throws InterruptedException {
        // The count is taken first, because a dropped message never grows the list, so the wait
        // must detect growth rather than content.
        int before = room.getPendingMessages().size();
        new LiveSocketListener(room, 15).invoke(new SocketResponseModel<>(0, "", MoshiHelper.toObject(json, MessageDetailModel.class)));
        // the message is added from a background dispatcher
        for (int i = 0; i < 40 && room.getPendingMessages().size() == before; i++) Thread.sleep(5);
        List<String> listed = new ArrayList<>();
        // The list is copied before reading, because messages are added from another thread.
        for (MessageDetailModel m : List.copyOf(room.getPendingMessages())) listed.add(m.getMsg());
        return listed;
    }

    @Test
    public void withTheChatOnAJoinIsDroppedACommandGoesToTheCommandsAndAMessageToTheChat() throws InterruptedException {
        room.getChatEnabledFlow().setValue(true);
        // With the chat on, /join is dropped and /give_gift is kept out of the listed messages,
        // while a plain message is listed.
        assertEquals(List.of(), listedAfter("{\"type\":\"cmd\",\"msg\":\"/join\"}"));
        assertEquals(List.of(), listedAfter("{\"type\":\"cmd\",\"msg\":\"/give_gift\"}"));
        assertEquals(List.of("Hello"), listedAfter("{\"type\":\"msg\",\"msg\":\"Hello\"}"));
        assertFalse(room.getMessageChannel().isEmpty());
        // The command is taken from the channel with runBlocking. The channel is empty afterwards,
        // so exactly one command was queued.
        MessageDetailModel command = (MessageDetailModel) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> room.getMessageChannel().receive(c));
        assertEquals("/give_gift", command.getMsg());
        assertTrue(room.getMessageChannel().isEmpty());
        // with the chat off every message is listed as it comes
        room.getChatEnabledFlow().setValue(false);
        // Listed messages accumulate, so with the chat off /join is appended after the earlier
        // Hello.
        assertEquals(List.of("Hello", "/join"), listedAfter("{\"type\":\"cmd\",\"msg\":\"/join\"}"));
    }

    @Test
    public void publishersTakeTheSeatsOfTheirOrderAndTheOtherSeatsStayEmpty() throws InterruptedException {
        // Layout P4 gives four seats.
        room.getLayoutState().setValue("P4");
        List<PublisherModel> publishers = new ArrayList<>();
        for (String json : List.of("{\"id\":11,\"order\":0,\"name\":\"Host\",\"is_host\":true}", "{\"id\":12,\"order\":2,\"name\":\"Guest\"}",
                "{\"id\":13,\"order\":4,\"name\":\"Late\"}", "{\"id\":14,\"order\":null,\"name\":\"Nowhere\"}")) {
            publishers.add(MoshiHelper.toObject(json, PublisherModel.class));
        }
        // Kind 3 receives the whole publisher list at once.
        new LiveSocketListener(room, 3).invoke(new SocketResponseModel<>(0, "", publishers));
        // the seats are published from a background dispatcher
        for (int i = 0; i < 100 && room.getSeatsFlow().getValue() == null; i++) Thread.sleep(5);
        List<String> seats = new ArrayList<>();
        for (SeatInfo seat : room.getSeatsFlow().getValue()) seats.add(seat.getUid() + ":" + seat.getName() + (seat.isHost() ? " (host)" : ""));
        // Each publisher takes the seat of its order: 0 is the host's seat and 2 is Guest's. Order
        // 4 falls beyond the four seats and order null has no seat, so both are left out. The
        // empty seats 1 and 3 carry uids 1000 and 3000 and no name.
        assertEquals(List.of("11:Host (host)", "1000:", "12:Guest", "3000:"), seats);
    }
}
