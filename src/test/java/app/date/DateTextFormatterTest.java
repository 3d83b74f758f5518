package app.date;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The time left of an event or a held payment reads in whole minutes, hours or days, or "More than a week". */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the formatter needs no app
public class DateTextFormatterTest {

    private static final long MINUTE = 60_000L, HOUR = 60 * MINUTE, DAY = 24 * HOUR;

    /** Shows which string the formatter picked and the count it passed. */
    private static String timeLeft(long fromNow) {
        Context base = RuntimeEnvironment.getApplication();
        Resources named = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(), base.getResources().getConfiguration()) {
            @Override
            public String getString(int id, Object... args) {
                return getResourceEntryName(id) + Arrays.toString(args);
            }
        };
        Context context = new ContextWrapper(base) {
            @Override
            public Resources getResources() {
                return named;
            }
        };
        // 30 s of slack keeps the whole units steady while the test runs
        return new DateTextFormatter(context).formatTimeLeft(System.currentTimeMillis() + fromNow + 30_000L);
    }

    @Test
    public void pastTimeShowsZeroMinutes() {
        assertEquals("eventLayout_timeLeft_minutes[0]", timeLeft(-2 * HOUR));
    }

    @Test
    public void underAnHourShowsWholeMinutes() {
        assertEquals("eventLayout_timeLeft_minutes[59]", timeLeft(59 * MINUTE));
    }

    @Test
    public void underADayShowsWholeHours() {
        assertEquals("eventLayout_timeLeft_hours[1]", timeLeft(HOUR));
        assertEquals("eventLayout_timeLeft_hours[23]", timeLeft(23 * HOUR + 59 * MINUTE));
    }

    @Test
    public void oneDayIsSingularAndMoreArePlural() {
        assertEquals("eventLayout_timeLeft_day[1]", timeLeft(DAY + 23 * HOUR));
        assertEquals("eventLayout_timeLeft_days[6]", timeLeft(6 * DAY + 23 * HOUR));
    }

    @Test
    public void aWeekOrMoreIsNotCounted() {
        assertEquals("More than a week", timeLeft(7 * DAY));
    }
}
