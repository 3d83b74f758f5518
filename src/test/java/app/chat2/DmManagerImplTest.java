/*
 * Checks DmManagerImpl's static applyReaction merge on a message holding two reactions, and one
 * send path end to end. applyReaction takes the socket's reaction model and the conversation; a
 * partner's new reaction is given that conversation's avatar. The send test cuts the network in
 * Robolectric's connectivity shadow. It builds the manager over an in-memory database and an API
 * proxy that records every method called on it. sendTextMessage runs to completion under
 * runBlocking, so all its callbacks have fired before the assertions.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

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
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.data.local.database.TeviDatabase;
import com.drasavio.android.model.LocalChatMessageModel;
import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.MessageReaction;
import com.drasavio.android.model.SocketChatReactMessageModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import com.google.firebase.storage.FirebaseStorage;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.GlobalScope;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** A reaction the chat socket delivers is merged into the cached message: one reaction per user; a message typed offline fails at once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the chat manager needs no app, only its context, preferences and database
public class DmManagerImplTest {

    /**
     * Conversation c1 with partner u2, whose avatar thumb is u2.jpg.
     */
    private static final LocalConversationsModel PARTNER = MoshiHelper.toObject(
            "{\"id\":\"c1\",\"sendId\":\"u2\",\"avatar\":{\"thumb\":\"u2.jpg\"}}", LocalConversationsModel.class);

    /**
     * Each result reads user:type:avatar, so a wrong avatar also fails the comparison.
     */
    private static List<String> react(String user, String reaction, Boolean remove) {
        LocalChatMessageModel message = MoshiHelper.toObject("{\"id\":\"m1\"}", LocalChatMessageModel.class);
        // The starting state: u1 likes the message and u2 is sad.
        message.setReactions(List.of(new MessageReaction("u1", "u1.jpg", "like"), new MessageReaction("u2", "u2.jpg", "sad")));
        LocalChatMessageModel reacted = DmManagerImpl.applyReaction(message,
                new SocketChatReactMessageModel("c1", "m1", user, reaction, remove), PARTNER);
        List<String> seen = new ArrayList<>();
        for (MessageReaction r : reacted.getReactions()) seen.add(r.getUserId() + ":" + r.getReactionType() + ":" + r.getUserAvatar());
        return seen;
    }

    @Test
    public void aUsersNewReactionReplacesTheirOldOne() {
        // u2's sad becomes love in the same place and keeps its avatar; u1's like is untouched.
        assertEquals(List.of("u1:like:u1.jpg", "u2:love:u2.jpg"), react("u2", "love", false));
    }

    @Test
    public void theConversationPartnersFirstReactionIsAddedWithTheirAvatar() {
        LocalChatMessageModel message = MoshiHelper.toObject("{\"id\":\"m1\"}", LocalChatMessageModel.class);
        LocalChatMessageModel reacted = DmManagerImpl.applyReaction(message,
                new SocketChatReactMessageModel("c1", "m1", "u2", "love", null), PARTNER);
        // The message starts with no reactions, so the result is one reaction from u2 that carries
        // PARTNER's thumb.
        assertEquals(List.of(new MessageReaction("u2", "u2.jpg", "love")), reacted.getReactions());
    }

    @Test
    public void aRemovedReactionDropsOnlyThatUsers() {
        // Remove is true with a null type: u1's entry is dropped and u2's is kept.
        assertEquals(List.of("u2:sad:u2.jpg"), react("u1", null, true));
    }

    @Test
    public void aMessageSentWithoutANetworkIsKeptAsFailedAndNeverPosted() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        boolean started = PrefsKoin.start(app.getSharedPreferences("AppName", Context.MODE_PRIVATE));
        MainApplication.Companion.setAppContext(app); // the network is read through it, as the app gives it
        ConnectivityManager network = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info, the device reads as offline.
        shadowOf(network).setActiveNetworkInfo(null);
        List<String> posted = new ArrayList<>();
        // The proxy logs each method name, so an empty list shows that no API call was made.
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(),
                new Class<?>[] {TeviApiService.class}, (proxy, method, args) -> {
                    posted.add(method.getName());
                    return null;
                });
        TeviDatabase db = Room.inMemoryDatabaseBuilder(app, TeviDatabase.class).build();
        MessageCache messages = new MessageCache();
        DmManagerImpl chat = new DmManagerImpl((SyncListener) block -> { }, messages, new ConversationCache(), new ChatRepository(api),
                new MessageLinkProcessor(new PushTokenRepository(api, FirebaseStorage.getInstance("gs://bucket.service.example"), new UserDao2(db))), api,
                new ConversationDao(db), new MessageDao(db), new UserDao(db), new SpaceRepository(null, null, null));
        List<String> seen = new ArrayList<>();
        // The arguments are the temporary id t1, conversation c1, the text, and the added, sent
        // and failed callbacks; runBlocking returns only once the call ends.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> chat.sendTextMessage("t1", "c1", "Hello", null,
                added -> {
                    seen.add("added " + added.getStatus());
                    return Unit.INSTANCE;
                }, sent -> {
                    seen.add("sent");
                    return Unit.INSTANCE;
                }, failed -> {
                    seen.add("failed " + failed);
                    return Unit.INSTANCE;
                }, GlobalScope.INSTANCE, null, c));
        // The database is closed and the preferences stopped before the assertions.
        db.close();
        PrefsKoin.stop(started);
        // The message is first added as SENDING and then fails with its temporary id t1; sent
        // never fires.
        assertEquals(List.of("added SENDING", "failed t1"), seen);
        // The cached copy is left with the status ERROR.
        assertEquals("ERROR", messages.getMessages("c1").get(0).getStatus());
        assertEquals(List.of(), posted);
    }
}
