/*
 * Drives the sign-in view model's handleLoginError with built HTTP failures and records what it
 * does through its two callbacks and its toast flow. Setup starts preferences in Koin, builds the
 * view model on an in-memory Room database and an api proxy, and begins collecting toasts before
 * any test runs. The 428 path is checked straight after the call; the toast and retry paths arrive
 * on other threads and are polled for.
 */
package login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import app.billing.api.TeviApiService;
import androidx.room.Room;

import app.cache.UserDao2;
import app.prefs.PrefsKoin;
import app.remote.calls.DownloadTask;
import app.remote.calls.DraftListener;
import app.remote.calls.LogTask;
import app.remote.calls.SpaceRepository;
import app.remote.calls.TokenRepository;
import app.remote.calls.UserTask;
import com.drasavio.android.base.BaseError;
import com.drasavio.android.base.BaseErrorResponse;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.base.OnSingleEvent;
import com.drasavio.android.data.local.database.TeviDatabase;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.HttpException;
import retrofit2.Response;

/** A refused sign-in: a 428 opens the code step unless a cooldown is left; any other error shows the first message it carries. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app, only its context and preferences
public class AuthViewModelTest {

    /**
     * Whatever PrefsKoin.start returned, handed back unchanged to PrefsKoin.stop in teardown.
     */
    private boolean started;
    private AuthViewModel auth;
    private Job collector;
    /**
     * A concurrent list, because the collector adds from whichever thread emits the toast while
     * the test thread reads it.
     */
    private final List<String> toasts = new CopyOnWriteArrayList<>();
    /**
     * A plain list: the 428 test asserts on it straight after refuse returns, on the test thread.
     */
    private final List<String> codeSteps = new ArrayList<>();
    private final List<List<Object>> retries = new CopyOnWriteArrayList<>(); // each turnstile handed back, with its thread

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        started = PrefsKoin.start(app.getSharedPreferences("AppName", Context.MODE_PRIVATE));
        MainApplication.Companion.setAppContext(app); // the cooldown's text is read through it, as the app gives it
        // Every call on this proxy answers null.
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {TeviApiService.class}, (proxy, method, args) -> null);
        auth = new AuthViewModel(new TokenRepository(new UserTask(null), new UserDao2(Room.inMemoryDatabaseBuilder(app, TeviDatabase.class).build())), new DraftListener() { },
                new DownloadTask(api), new LogTask(null), new SpaceRepository(null, null, null));
        // On the unconfined dispatcher the collector runs at once on this thread up to its first
        // suspension, so it is already subscribed when a test refuses a sign-in.
        collector = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> auth.getToasts().collect((value, c2) -> {
                    toasts.add(((OnSingleEvent.OnToastMessage) value).getContent());
                    return Unit.INSTANCE;
                }, c));
    }

    @After
    public void stop() {
        // Cancelling ends the GlobalScope job, which would otherwise keep collecting after the
        // test.
        if (collector != null) collector.cancel(null);
        PrefsKoin.stop(started);
    }

    private void refuse(int status, String message, List<BaseError> errors, Map<String, Object> data) {
        // This Response.error overload takes the status alone and accepts only codes of 400 and
        // up; the HttpException's message then reads "HTTP <code> Response.error()".
        HttpException http = new HttpException(Response.error(status, ResponseBody.create("{}", MediaType.get("application/json"))));
        auth.handleLoginError(new BaseErrorResponse(false, message, "", errors, data, http),
                turnstile -> {
                    retries.add(Arrays.asList(turnstile, Thread.currentThread()));
                    return Unit.INSTANCE;
                }, key -> {
                    codeSteps.add(key);
                    return Unit.INSTANCE;
                }, 0L, "login");
    }

    private List<String> shown() throws InterruptedException {
        // the toast is posted from a background dispatcher
        for (int i = 0; i < 100 && toasts.isEmpty(); i++) Thread.sleep(5);
        return toasts;
    }

    @Test
    public void a428WithAHashKeyOpensTheCodeStepOnlyWhenNoCooldownIsLeft() {
        // A cooldown of 3725.9 seconds is left, so key k1 never reaches the code step.
        refuse(428, "Wait", null, Map.of("hash_key", "k1", "cooldown_sec", 3725.9));
        assertEquals(List.of(), codeSteps);
        refuse(428, "Verify", null, Map.of("hash_key", "k2", "cooldown_sec", 0.0));
        assertEquals(List.of("k2"), codeSteps);
    }

    @Test
    public void a406WhoseTurnstileFetchFailsStillHandsBackNoTurnstileOnTheMainThread() throws InterruptedException {
        refuse(406, "Not acceptable", null, null); // the stand-in api answers nothing, so the new turnstile's fetch fails
        // Runs the work posted to the main looper, where the turnstile callback is delivered; the
        // loop after it catches a callback that arrives later.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < 100 && retries.isEmpty(); i++) Thread.sleep(5);
        // Exactly one callback, with a null turnstile, on the main looper's thread.
        assertEquals(List.of(Arrays.asList(null, Looper.getMainLooper().getThread())), retries);
        assertEquals(List.of(), codeSteps);
    }

    @Test
    public void anOtherErrorShowsItsFirstFieldErrorElseItsMessageElseItsStatus() throws InterruptedException {
        refuse(400, "Bad request", List.of(new BaseError("email", "Email taken", "unique"), new BaseError("name", "Too short", "min")), null);
        assertEquals(List.of("Email taken"), shown());
        // Cleared so that the next shown() waits for the new toast instead of returning the old
        // one at once.
        toasts.clear();
        refuse(401, "Wrong password", List.of(), null);
        assertEquals(List.of("Wrong password"), shown());
        toasts.clear();
        refuse(403, "", null, null);
        // With no field errors and an empty message, the text falls back to the exception's own
        // message for status 403.
        assertEquals(List.of("HTTP 403 Response.error()"), shown());
        assertEquals(List.of(), codeSteps);
    }
}
