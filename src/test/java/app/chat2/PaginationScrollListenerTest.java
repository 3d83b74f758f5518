/*
 * Tests PaginationScrollListener against a LinearLayoutManager whose visible range and item count
 * come from three fields set by show(). Each callback the listener fires appends a string to
 * calls, and each test asserts the exact sequence.
 */
package app.chat2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The chat lists ask for the previous or next page as the user scrolls near either end. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the listener needs no app
public class PaginationScrollListenerTest {

    /**
     * Records callbacks in order; the button callback writes its shown flag and delay, e.g.
     * "button false 3000".
     */
    private final List<String> calls = new ArrayList<>();
    private int first;
    private int last;
    private int count;

    /**
     * The overrides return the fields, so show() sets what the listener reads without laying out
     * any views.
     */
    private final LinearLayoutManager layout = new LinearLayoutManager(RuntimeEnvironment.getApplication()) {
        @Override public int findFirstVisibleItemPosition() { return first; }
        @Override public int findLastVisibleItemPosition() { return last; }
        @Override public int getItemCount() { return count; }
    };

    /**
     * Callbacks in constructor order: next page, previous page, then the button callback taking a
     * flag and a delay; each returns Unit.INSTANCE as the Kotlin function type requires.
     */
    private final PaginationScrollListener listener = new PaginationScrollListener(layout,
            () -> { calls.add("next"); return Unit.INSTANCE; },
            () -> { calls.add("prev"); return Unit.INSTANCE; },
            (shown, delay) -> { calls.add("button " + shown + " " + delay); return Unit.INSTANCE; });

    private void show(int firstVisible, int lastVisible, int items) {
        first = firstVisible;
        last = lastVisible;
        count = items;
    }

    @Test
    public void stoppingNearTheTopAsksForThePreviousPageOnceWhileItLoads() {
        show(10, 20, 100);
        // Going idle with item 10 first hides the button and asks for the previous page.
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        // Dragging only hides the button again; no second "prev" is recorded.
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_DRAGGING);
        assertEquals(List.of("button false 3000", "prev", "button false 3000"), calls);
    }

    @Test
    public void stoppingNearTheEndAsksForTheNextPageUntilTheEndIsReached() {
        show(70, 84, 100);
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        // resetState is called before setting isEndReached, so the second idle sees only the end
        // flag, and no "next" follows.
        listener.resetState();
        listener.isEndReached = true;
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(List.of("button false 3000", "next", "button false 3000"), calls);
    }

    @Test
    public void settlingOrTheMiddleOfTheListAsksNothing() {
        show(0, 99, 100);
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_SETTLING);
        show(11, 83, 100);
        // With item 11 first and 83 last out of 100, idle records only the button, unlike 10 first
        // or 84 last above.
        listener.onScrollStateChanged(null, RecyclerView.SCROLL_STATE_IDLE);
        assertEquals(List.of("button false 3000", "button false 3000"), calls);
    }

    @Test
    public void scrollingDownPastTwentyShowsTheButtonAndNearTheEndLoadsAfterAPause() {
        show(70, 84, 100);
        listener.onScrolled(null, 0, 5);
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        listener.onScrolled(null, 0, -5);
        ShadowLooper.idleMainLooper(1499, TimeUnit.MILLISECONDS);
        // After 1499 ms from the upward scroll, no page has been asked for.
        assertEquals(List.of("button true 0", "button false 0"), calls);
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        // One more millisecond, 1500 in all after the second onScrolled, brings "next".
        assertEquals(List.of("button true 0", "button false 0", "next"), calls);
        show(0, 0, 0);
        // With no items, a scroll adds nothing to the three recorded calls.
        listener.onScrolled(null, 0, 5);
        assertEquals(3, calls.size());
    }
}
