/*
 * Builds a real chat manager over an in-memory Room database, the preference module and an API
 * proxy that returns null for every call. It then feeds JSON socket payloads to
 * ChatSocketEventHandler and checks the message cache and both listeners. The slug "me" is stored
 * before the preferences start, so the manager can tell the user's own messages from the
 * partner's. Events for the open chat are collected in heard, and events for the conversation list
 * in synced. Before and After bracket each test: the database is closed and the preferences are
 * stopped with the flag that start returned.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.billing.api.TeviApiService;
import app.cache.ConversationDao;
import app.cache.MessageDao;
import app.cache.UserDao;
import app.cache.UserDao2;
import app.chat.cache.ConversationCache;
import app.chat.cache.MessageCache;
import app.prefs.PrefsKoin;
import app.remote.calls.ChatRepository;
import app.remote.calls.MessageLinkProcessor;
import app.remote.calls.PushTokenRepository;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import com.google.firebase.storage.FirebaseStorage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The chat socket's seen and online events as the chat manager applies them to its caches and the open chat. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the chat manager needs no app, only its context, preferences and database
public class ChatSocketEventHandlerTest {

    /**
     * Events the message listener receives, in arrival order.
     */
    private final List<Object> heard = new ArrayList<>();
    /**
     * Events the conversation list listener receives, in arrival order.
     */
    private final List<Object> synced = new ArrayList<>();
    /**
     * What PrefsKoin.start returned; it is handed back to stop in the After method.
     */
    private boolean started;
    private TeviDatabase db;
    private DmManagerImpl chat;

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the slug is already in the preferences when
        // PrefsKoin.start reads them.
        app.getSharedPreferences("AppName", Context.MODE_PRIVATE).edit().putString("KEY_CHANNEL_SLUG", "me").commit();
        started = PrefsKoin.start(app.getSharedPreferences("AppName", Context.MODE_PRIVATE));
        db = Room.inMemoryDatabaseBuilder(app, TeviDatabase.class).build();
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(),
                new Class<?>[] {TeviApiService.class}, (proxy, method, args) -> null);
        // The sync listener ignores its block, and the space repository is built over nulls.
        chat = new DmManagerImpl((SyncListener) block -> { }, new MessageCache(), new ConversationCache(), new ChatRepository(api),
                new MessageLinkProcessor(new PushTokenRepository(api, FirebaseStorage.getInstance("gs://bucket.service.example"), new UserDao2(db))),
                api, new ConversationDao(db), new MessageDao(db), new UserDao(db), new SpaceRepository(null, null, null));
        chat.setMessageListener(event -> {
            heard.add(event);
            return Unit.INSTANCE;
        });
        chat.setOnConversationsSynced(event -> {
            synced.add(event);
            return Unit.INSTANCE;
        });
    }

    @After
    public void stop() {
        db.close();
        PrefsKoin.stop(started);
    }

    /**
     * Every message is in conversation c1; the sender slug decides whether it counts as the user's
     * own.
     */
    private static LocalChatMessageModel message(String id, String sender, long createdAt, String status) {
        LocalChatMessageModel message = MoshiHelper.toObject("{\"id\":\"" + id + "\",\"conversation_id\":\"c1\",\"created_at\":" + createdAt
                + ",\"sender\":{\"slug\":\"" + sender + "\"}}", LocalChatMessageModel.class);
        message.setStatus(status);
        return message;
    }

    private List<String> statuses() {
        List<String> seen = new ArrayList<>();
        for (LocalChatMessageModel m : chat.getMessageCache().getMessages("c1")) seen.add(m.getId() + ":" + m.getStatus());
        return seen;
    }

    @Test
    public void aSeenMessageMarksItAndMySentMessagesUpToItsTime() {
        chat.getMessageCache().putMessages("c1", List.of(message("m1", "me", 900, "SENT"), message("m2", "u2", 950, "SENT"),
                message("m3", "me", 1000, "SENT"), message("m4", "me", 1100, "SENT"), message("m5", "me", 800, "SENDING")));
        // m3 at time 1000 is marked seen. m1, mine at 900, is also SEEN. m2 is from u2 and stays
        // SENT. m4 at 1100 is later and stays SENT. m5 is SENDING and stays.
        new ChatSocketEventHandler(chat, 4).invoke("{\"conversation_id\":\"c1\",\"message_id\":\"m3\"}");
        // the cache lists them by time
        assertEquals(List.of("m5:SENDING", "m1:SEEN", "m2:SENT", "m3:SEEN", "m4:SENT"), statuses());
        assertEquals(1, heard.size());
        List<String> told = new ArrayList<>();
        for (LocalChatMessageModel m : ((NewMessagesAfterSync) heard.get(0)).getMessageList()) told.add(m.getId());
        // The single event lists the two messages whose status changed, m1 and m3.
        assertEquals(List.of("m1", "m3"), told);

        // a seen message the cache does not hold changes nothing and tells nobody
        new ChatSocketEventHandler(chat, 4).invoke("{\"conversation_id\":\"c1\",\"message_id\":\"m9\"}");
        assertEquals(List.of("m5:SENDING", "m1:SEEN", "m2:SENT", "m3:SEEN", "m4:SENT"), statuses());
        assertEquals(1, heard.size());
    }

    @Test
    public void onlyThePartnerOfTheOpenChatHasTheirOnlineTimeShown() {
        ArrayList<LocalConversationsModel> conversations = new ArrayList<>();
        // Conversation c1's partner is u2, through sendId.
        conversations.add(MoshiHelper.toObject("{\"id\":\"c1\",\"sendId\":\"u2\"}", LocalConversationsModel.class));
        chat.getConversationCache().putConversations(conversations);
        // Marks c1 as the open chat, which decides whose online time is forwarded to heard.
        chat.setCurrentConversationId("c1");

        // u3 is in no cached conversation, yet the event still reaches the conversation list
        // listener.
        new ChatSocketEventHandler(chat, 0).invoke("{\"user_id\":\"u3\",\"last_online_at\":5}");
        new ChatSocketEventHandler(chat, 0).invoke("{\"user_id\":\"u2\",\"last_online_at\":7}");
        // the conversation list hears of both
        assertEquals(2, synced.size());
        assertEquals("u3", ((UpdateOnlineEvent) synced.get(0)).getModel().getUserId());
        // the open chat only of its partner
        assertEquals(List.of(new UpdateOnlineEvent2(7)), heard);
    }
}
