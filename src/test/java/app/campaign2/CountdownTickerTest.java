package app.campaign2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.content.res.Resources;

import app.prefs.PrefsKoin;
import com.drasavio.android.base.MainApplication;

import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The daily gift's wait for its next spins: hours, minutes and seconds left, two digits each, until the reset is due. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app, only its context and preferences
public class CountdownTickerTest {

    private final CampaignViewModel campaign = new CampaignViewModel(null, null);
    private boolean started;

    /** Shows which text was picked and what it was filled with. */
    private static Context named(Context base) {
        Resources named = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(), base.getResources().getConfiguration()) {
            @Override
            public String getString(int id, Object... args) {
                return getResourceEntryName(id) + Arrays.toString(args);
            }
        };
        return new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return named;
            }

            @Override
            public Context createConfigurationContext(Configuration configuration) {
                return this;
            }
        };
    }

    @Before
    public void start() {
        Application app = RuntimeEnvironment.getApplication();
        started = PrefsKoin.start(app.getSharedPreferences("AppName", Context.MODE_PRIVATE));
        MainApplication.Companion.setAppContext(named(app)); // the countdown's text is read through it, as the app gives it
    }

    @After
    public void stop() {
        campaign.cancelPreviousListenerIfExists();
        MainApplication.Companion.setAppContext(RuntimeEnvironment.getApplication());
        PrefsKoin.stop(started);
    }

    private String shownWith(long millisLeft) throws InterruptedException {
        campaign._message.setValue("");
        campaign.nextResetAtMillis = System.currentTimeMillis() + millisLeft;
        campaign.scheduleSpinReset();
        ShadowLooper.idleMainLooper();
        // the text is published from a background dispatcher
        for (int i = 0; i < 100 && "".equals(campaign._message.getValue()); i++) Thread.sleep(5);
        return (String) campaign._message.getValue();
    }

    @Test
    public void theTimeLeftShowsTwoDigitHoursMinutesAndSeconds() throws InterruptedException {
        assertEquals("adkeyformat[01:02:05]", shownWith(3_725_600L));
        assertEquals("adkeyformat[27:46:40]", shownWith(100_000_600L));
    }

    @Test
    public void aResetAlreadyDueEndsTheCountdownWithoutShowingATime() throws InterruptedException {
        campaign.nextResetAtMillis = System.currentTimeMillis() - 1;
        campaign.scheduleSpinReset();
        ShadowLooper.idleMainLooper();
        assertTrue(campaign.countdownJob.isCancelled());
        assertEquals("", campaign._message.getValue());
    }
}
