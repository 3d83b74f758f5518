/*
 * fetchPage is overridden to count its calls and to hand the next queued response straight to
 * onPageLoaded, so no request leaves the test. next() calls loadNextPage and then idles the main
 * looper so the launched load has finished before anything is asserted.
 */
package app.base;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.drasavio.android.base.BaseListDataResponse;

import java.util.ArrayDeque;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import loading.LoadState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The paged lists (wallet history, cash-out posts, followers...) step through the server's pages by its next cursor. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class PagedListViewModelTest {

    private final ArrayDeque<BaseListDataResponse<Object>> pages = new ArrayDeque<>();
    private int fetches;

    private final PagedListViewModel list = new PagedListViewModel() {
        @Override
        public Object fetchPage(Continuation continuation) {
            fetches++;
            // poll returns null once the queue is empty.
            onPageLoaded(pages.poll());
            return Unit.INSTANCE;
        }
    };

    private void next() {
        list.loadNextPage();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void pagesAppendUntilTheServerGivesNoNextCursor() {
        pages.add(new BaseListDataResponse<>("p2", null, 3, List.of("a", "b")));
        pages.add(new BaseListDataResponse<>(null, "p1", null, List.of("c")));
        next();
        assertEquals("p2", list.nextCursor);
        assertEquals(3, list.totalCount);
        next();
        assertEquals(List.of("a", "b", "c"), list.itemList);
        assertEquals(1, list.totalCount);
        // page goes up by one for each loaded page: two loads from the start leave it at 3.
        assertEquals(3, list.page);
        assertEquals(LoadState.NORMAL, list.loadState.getValue());
        next();
        // After the second page there is no next cursor, so the third next() fetches nothing and
        // the count stays at 2.
        assertEquals(2, fetches);
    }

    @Test
    public void noSecondRequestWhileAPageLoads() {
        // Setting LOADING by hand marks a load in flight: loadNextPage, retryLoad and refresh all
        // return without fetching.
        list.loadState.setValue(LoadState.LOADING);
        list.nextCursor = "p2";
        next();
        list.retryLoad();
        list.refresh();
        assertEquals(0, fetches);
    }

    @Test
    public void retryWaitsForACursorButRefreshStartsAgainFromPageOne() {
        // Before any page has given a cursor, retryLoad fetches nothing.
        list.retryLoad();
        assertEquals(0, fetches);
        pages.add(new BaseListDataResponse<>("p2", null, 2, List.of("a")));
        pages.add(new BaseListDataResponse<>("p2", null, 2, List.of("b")));
        next();
        // refresh drops "a" and loads again from page one, which leaves only "b". refresh does not
        // go through next(), so the looper is idled here.
        list.refresh();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("b"), list.itemList);
        assertEquals(2, list.page);
        assertEquals(false, list.refreshing.getValue());
    }
}
