/*
 * Drives CreatePostViewModel.submitPost against a dynamic proxy of the API service. The proxy
 * records each create body it gets and returns a response the test picks beforehand. Each publish
 * call sets that response, submits, and then waits for the success, finish and failure callbacks
 * to arrive from the composer's background work. The tests then check the recorded bodies and the
 * order of the callbacks.
 */
package app.post2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import app.audience.PostVisibility2;
import app.billing.api.TeviApiService;
import app.prefs.PrefsKoin;
import app.remote.calls.ChannelTask;
import app.remote.calls.DraftListener;
import app.remote.calls.MessageOps;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SpaceRepository;
import app.remote.calls.SyncListener;
import app.remote.calls.UploadTask;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.data.remote.body.CreatePostBody;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/** Publishing from the composer: a public post goes without a price, and the server's answer decides success or failure. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app; a post reads its NSFW setting from the preferences
public class CreatePostViewModelTest {

    /**
     * This runs in the field initializers of every test instance, so each test starts Koin with
     * these preferences unless Koin is already running; the flag tells stop whether to shut it
     * down.
     */
    private final boolean started = PrefsKoin.start(
            RuntimeEnvironment.getApplication().getSharedPreferences("AppName", Context.MODE_PRIVATE));
    /**
     * These are copy-on-write lists because the proxy and the callbacks add to them from the
     * composer's background thread while the test thread polls and reads them.
     */
    private final List<CreatePostBody> sent = new CopyOnWriteArrayList<>();
    private final List<String> outcome = new CopyOnWriteArrayList<>();
    private Response<?> answer;

    /**
     * Every method except createChannelPost returns null; createChannelPost records its first
     * argument, the create body, and returns answer.
     */
    private final TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(),
            new Class<?>[] {TeviApiService.class}, (proxy, method, args) -> {
                if (!method.getName().equals("createChannelPost")) return null;
                sent.add((CreatePostBody) args[0]);
                return answer;
            });

    /**
     * This is declared after api so that the proxy already exists when this initializer runs; only
     * the upload task and the post repository get the API, and the other dependencies get nulls or
     * no-ops.
     */
    private final CreatePostViewModel composer = new CreatePostViewModel(new UploadTask(api, null), new PostRepository(api),
            (MessageOps) Proxy.newProxyInstance(MessageOps.class.getClassLoader(), new Class<?>[] {MessageOps.class}, (p, m, a) -> null),
            (SyncListener) block -> { }, new PurchaseManager(null, null, null), new ChannelTask(null), new DraftListener() { },
            new SpaceRepository(null, null, null));

    @After
    public void stop() {
        PrefsKoin.stop(started);
    }

    /**
     * Submits with a null first argument, then polls up to 200 times at 5 ms each, about one
     * second. For an unsuccessful answer it stops at the first callback. For a successful one it
     * waits for two callbacks, finish and then success or failure.
     */
    private List<String> publish(Response<?> serverAnswer) throws InterruptedException {
        answer = serverAnswer;
        outcome.clear();
        composer.submitPost(null, () -> {
            outcome.add("success");
            return Unit.INSTANCE;
        }, false, () -> {
            outcome.add("finish");
            return Unit.INSTANCE;
        }, () -> {
            outcome.add("failure");
            return Unit.INSTANCE;
        });
        // the post is sent from a background dispatcher
        for (int i = 0; i < 200 && (outcome.isEmpty() || outcome.size() < 2 && serverAnswer.isSuccessful()); i++) Thread.sleep(5);
        // Returns a copy so that the next publish, which clears outcome, leaves this result
        // unchanged.
        return List.copyOf(outcome);
    }

    private static Response<?> posted(PostModel post) {
        return Response.success(new BaseResponse<>(true, true, "", "", post));
    }

    /**
     * Writes the audience and price into the composer's create body and runs restoreSettings
     * before the next publish.
     */
    private void audience(PostVisibility2 audience, long price) {
        composer.getCreateBody().setViewerEnum(audience);
        composer.getCreateBody().setPrice(price);
        composer.restoreSettings();
    }

    @Test
    public void aPublicPostGoesWithoutThePriceAMembersPostKeeps() throws InterruptedException {
        PostModel post = MoshiHelper.toObject("{\"id\":\"p1\"}", PostModel.class);
        audience(PostVisibility2.EVERYONE, 5);
        publish(posted(post));
        // An everyone post given price 5 is sent with no price and an empty package list.
        assertNull(sent.get(0).getPrice());
        assertEquals(List.of(), sent.get(0).getRequiredPackages());
        audience(PostVisibility2.SELECTED_TIER, 5);
        publish(posted(post));
        // Index 1, because sent keeps every body of this test; the selected-tier post keeps its
        // price of 5.
        assertEquals(Long.valueOf(5), sent.get(1).getPrice());
    }

    @Test
    public void theServersAnswerDecidesAndARefusalOnlyEndsTheWait() throws InterruptedException {
        assertEquals(List.of("finish", "success"), publish(posted(MoshiHelper.toObject("{\"id\":\"p1\"}", PostModel.class))));
        assertEquals(List.of("finish", "failure"), publish(posted(null)));
        // A 500 answer yields only finish, and the wait stops at that first callback.
        assertEquals(List.of("finish"), publish(Response.error(500, ResponseBody.create("{}", MediaType.get("application/json")))));
    }
}
