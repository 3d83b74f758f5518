package app.util5;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The timers and durations of the payout overview and the live screens (mm:ss, or HH:mm:ss from an hour). */
public class DateFormatterTest {

    @Test
    public void underAnHourShowsMinutesAndSeconds() {
        assertEquals("02:05", DateFormatter.formatElapsedTime(125000L));
    }

    @Test
    public void fromAnHourShowsHoursToo() {
        assertEquals("01:00:00", DateFormatter.formatElapsedTime(3600000L));
    }
}
