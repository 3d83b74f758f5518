package app.luckynumber.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.remote.calls.PurchaseManager;
import app.remote.calls.ViewTask;
import com.drasavio.android.model.LuckyNumberLatestGameModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The lucky number game's countdown to its draw: the time left as hours, minutes and seconds; past the draw, zero and no more polling. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class CountdownTimerBlockTest {

    private final LuckyNumberViewModel game = new LuckyNumberViewModel(new ViewTask(null), new PurchaseManager(null, null, null));

    /** The countdown's first tick for a game that ends endInMillis from now. */
    private String firstTick(long endInMillis) {
        game.getLatestGameState().setValue(MoshiHelper.toObject("{\"id\":\"g1\",\"end\":" + (System.currentTimeMillis() + endInMillis) + "}",
                LuckyNumberLatestGameModel.class));
        game.getCountdownState().setValue("");
        // it ticks at once, then waits a second: only the first tick runs here
        Job ticking = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT,
                (scope, c) -> new CountdownTimerBlock(game, scope).invoke(c));
        ticking.cancel(null);
        return game.getCountdownState().getValue();
    }

    @Test
    public void theTimeLeftShowsAsHoursMinutesAndSeconds() {
        Job polling = JobKt.Job(null);
        game.setPollJob(polling);
        assertEquals("01:02:05", firstTick(3_725_500));
        assertEquals("26:00:00", firstTick(93_600_500)); // a day and more stays in hours
        assertFalse(polling.isCancelled());
    }

    @Test
    public void aPassedDrawShowsZeroAndStopsThePolling() {
        Job polling = JobKt.Job(null);
        game.setPollJob(polling);
        assertEquals("00:00:00", firstTick(-1_000));
        assertTrue(polling.isCancelled());
    }
}
