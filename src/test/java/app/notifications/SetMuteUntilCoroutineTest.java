/*
 * Checks what setMuteUntilCoroutine sends for a duration and for zero. The API service is a proxy
 * that records the "ended_at" value of each updateNotificationMuteConfig call. Every call gets a
 * successful BaseResponse, and only that method's response carries the answer model. The suspend
 * function runs inside runBlocking, so the call finishes before the assertions run. Each boolean
 * handed to the callback is recorded. Each test then checks the sent end time, the callback values
 * and, for a duration, the view model's events value.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.billing.api.TeviApiService;
import app.remote.calls.InviteTask;

import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.NotificationMuteModel;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/** Muting notifications for a while sends its end time (now plus the duration); no duration sends 0, which unmutes. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class SetMuteUntilCoroutineTest {

    /**
     * Holds the ended_at values in call order, typed as Object because the map's values are
     * untyped; the duration test casts the first one to Long.
     */
    private final List<Object> sent = new ArrayList<>();
    /**
     * The response data that the view model is expected to publish; it is compared by equals with
     * events.
     */
    private final NotificationMuteModel answer = new NotificationMuteModel(1L, 1L, 2L, "u7");
    private final List<Boolean> muted = new ArrayList<>();

    private GiftViewModel settings() {
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(), new Class<?>[]{TeviApiService.class},
                (proxy, method, args) -> {
                    // Only this method's first argument is read, as a map, and only its "ended_at"
                    // entry is kept.
                    if (method.getName().equals("updateNotificationMuteConfig")) sent.add(((Map<?, ?>) args[0]).get("ended_at"));
                    // Other methods also succeed, but their data is null.
                    return Response.success(new BaseResponse<>(true, true, "", "", method.getName().equals("updateNotificationMuteConfig") ? answer : null));
                });
        return new GiftViewModel(new InviteTask(api));
    }

    private void mute(GiftViewModel vm, long duration) throws Exception {
        // Java passes the continuation c as the suspend function's last argument, which is how it
        // calls a Kotlin suspend function.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> SetMuteUntilCoroutineKt.setMuteUntilCoroutine(vm, duration,
                done -> {
                    muted.add(done);
                    // A Kotlin function type must return Unit, so the Java lambda returns
                    // Unit.INSTANCE.
                    return Unit.INSTANCE;
                }, c));
    }

    @Test
    public void aDurationSendsItsEndFromNow() throws Exception {
        GiftViewModel vm = settings();
        // The clock is read before and after the call to bound the end time: if before is 1000 and
        // after is 1005, the end must lie in 3,601,000 to 3,601,005.
        long before = System.currentTimeMillis();
        mute(vm, 3_600_000L);
        long after = System.currentTimeMillis();
        long ended = (Long) sent.get(0);
        assertTrue(ended + " not in [" + before + ", " + after + "] + 1h", ended >= before + 3_600_000L && ended <= after + 3_600_000L);
        assertEquals(List.of(true), muted);
        assertEquals(answer, vm.events.getValue());
    }

    @Test
    public void noDurationSendsZeroToUnmute() throws Exception {
        mute(settings(), 0L);
        // A zero duration sends 0 as ended_at, and the callback receives false.
        assertEquals(List.of(0L), sent);
        assertEquals(List.of(false), muted);
    }
}
