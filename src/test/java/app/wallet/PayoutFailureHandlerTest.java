/*
 * Feeds a PayoutFailureHandler one refused payout, built from an HTTP status and an error code,
 * then reads the view model's submitResult and a count of verification callbacks. fail launches
 * the handler on the main dispatcher and idles the main looper once. That runs the work that is
 * already due, while delayed work waits until a test advances the looper's clock. Only a 422 makes
 * anything visible: a message or, for one code, a verification a second later.
 */
package app.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.drasavio.android.base.BaseErrorResponse;

import java.util.concurrent.TimeUnit;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import retrofit2.HttpException;
import retrofit2.Response;

/** A refused payout request: only a 422 reaches the user, as its message or, for a missing identity check, the verification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class PayoutFailureHandlerTest {

    private final WithdrawViewModel vm = new WithdrawViewModel(null, null);
    /**
     * Counts the calls of the verification callback that fail hands to each handler.
     */
    private int verifications;

    private void fail(int status, String code) {
        // The error carries the message "Not now", the given code and an HttpException whose
        // response has the given status; the tests vary only status and code.
        BaseErrorResponse error = new BaseErrorResponse(false, "Not now", code, null, null,
                new HttpException(Response.error(status, ResponseBody.create("{}", MediaType.get("application/json")))));
        PayoutFailureHandler handler = new PayoutFailureHandler(vm, null, "fast", "payout/fast", () -> {
            verifications++;
            return kotlin.Unit.INSTANCE;
        }, null);
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, (scope, c) -> handler.invoke(error, c));
        // Runs only the main looper's tasks that are due now; anything posted with a delay stays
        // queued.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void aMissingIdentityCheckOpensTheVerificationASecondLater() {
        fail(422, "identification_level_2_required");
        assertEquals(0, verifications);
        // Moving the looper's clock on by one second runs the delayed verification exactly once.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(1, verifications);
        // The verification path sets no message.
        assertNull(vm.submitResult.getValue());
    }

    @Test
    public void anOther422ShowsItsMessage() throws InterruptedException {
        fail(422, "limit_exceeded");
        // the message is shown from a background dispatcher
        for (int i = 0; i < 100 && vm.submitResult.getValue() == null; i++) Thread.sleep(5);
        assertEquals("Not now", vm.submitResult.getValue());
        // Moving the clock on confirms that no verification was queued for a different code.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(0, verifications);
    }

    @Test
    public void anyOtherStatusShowsNothing() {
        // Same code as the verification case but status 500: even after three seconds on the
        // looper there is no message and no verification, so the code alone does not trigger
        // either.
        fail(500, "identification_level_2_required");
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertNull(vm.submitResult.getValue());
        assertEquals(0, verifications);
    }
}
