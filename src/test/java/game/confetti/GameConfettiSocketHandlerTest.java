package game.confetti;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.live.RoomSocketTest;
import app.prefs.PrefsKoin;
import app.remote.calls.PurchaseManager;
import app.remote.calls.TokenRepository;
import app.remote.calls.UserTask;
import app.socket.GameErrorHandler;
import app.cache.UserDao2;
import client.SocketClient;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.drasavio.socket.model.GameConfettiConfigModel;
import com.drasavio.socket.model.GameConfettiLeaderboardItemModel;
import com.drasavio.socket.model.SocketGameMessageModel;
import com.drasavio.socket.model.SocketResponseModel;

import io.socket.client.Manager;

import java.net.URI;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The confetti game's config answer: the game's language picks the labels' style, an ended game is marked as such,
 * and only a player of the game joins it; a game command reaches its branch by its command string. The game socket
 * is not connected: its emits stay in its send buffer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app, only the signed-in token in the preferences
public class GameConfettiSocketHandlerTest {

    private boolean started;
    private TeviDatabase db;
    private GameConfettiViewModel game;
    private SocketClient socket;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("AppName", Context.MODE_PRIVATE).edit().putString("KEY_TOKEN", "{\"access_token\":\"t1\",\"isAnonymous\":false}").commit();
        started = PrefsKoin.start(app.getSharedPreferences("AppName", Context.MODE_PRIVATE));
        db = Room.inMemoryDatabaseBuilder(app, TeviDatabase.class).build();
        game = new GameConfettiViewModel(new GameErrorHandler(), new TokenRepository(new UserTask(null), new UserDao2(db)),
                new PurchaseManager(null, null, null), new SoundManager(app));
        game.setGameId(42);
        socket = new SocketClient(new Manager(URI.create("http://127.0.0.1:9")), "/", new Manager.Options());
        game.getPrefs().socket = socket;
    }

    @After
    public void stop() {
        db.close();
        PrefsKoin.stop(started);
    }

    private void config(String json) {
        new GameConfettiSocketHandler(4, game).invoke(new SocketResponseModel<>(0, "", MoshiHelper.toObject(json, GameConfettiConfigModel.class)));
    }

    @Test
    public void theConfigSetsTheStyleAndStateAndOnlyAPlayerJoins() throws Exception {
        config("{\"isPlayer\":false,\"state\":\"ended\",\"currentRound\":3,\"language\":\"vi\",\"reward_display\":\"500 TVS\"}");
        assertTrue(game.getCanJoinState().getValue());
        assertSame(LabelResourceSet.alternateStyle, game.getGameStatusState().getValue());
        assertTrue(game.getSubmitting().getValue());
        assertEquals(3, (int) game.getCurrentRoundState().getValue());
        assertEquals("500 TVS", game.getTimeState().getValue());

        config("{\"isPlayer\":true,\"state\":\"running\",\"currentRound\":1,\"language\":\"en\"}");
        assertSame(LabelResourceSet.defaultStyle, game.getGameStatusState().getValue());
        assertFalse(game.getSubmitting().getValue());
        // the socket queues its emits on its own thread
        for (int i = 0; i < 200 && RoomSocketTest.sent(socket).isEmpty(); i++) Thread.sleep(5);
        Thread.sleep(20);
        List<String> sent = RoomSocketTest.sent(socket);
        assertEquals(sent.toString(), 1, sent.size());
        assertTrue(sent.get(0), sent.get(0).startsWith("[\"game_message\",42,") && sent.get(0).contains("player_join"));
    }

    @Test
    public void aGameCommandReachesItsBranchByItsCommandString() throws Exception {
        new GameConfettiSocketHandler(0, game).invoke(null); // past the loading gate
        String board = "{\"leaderboard\":{\"total\":1,\"data\":[{\"index\":1,\"id\":\"u1\",\"name\":\"Ann\",\"score\":90}]}}";
        // the branch's second name and an unknown command match no constant: nothing runs
        command("LEADER_BOARD", board);
        command("no_such_cmd", board);
        Thread.sleep(100);
        assertTrue(game.getPendingMessages().getValue().isEmpty());

        command("leaderboard", board);
        for (int i = 0; i < 200 && game.getPendingMessages().getValue().isEmpty(); i++) Thread.sleep(5);
        List<?> rows = game.getPendingMessages().getValue();
        assertEquals(1, rows.size());
        assertEquals("Ann", ((GameConfettiLeaderboardItemModel) rows.get(0)).getName());
    }

    private void command(String cmd, String data) {
        new GameConfettiSocketHandler(3, game).invoke(MoshiHelper.toObject(
                "{\"message\":{\"cmd\":\"" + cmd + "\",\"data\":" + data + "}}", SocketGameMessageModel.class));
    }
}
