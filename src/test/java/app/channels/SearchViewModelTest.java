/*
 * Checks the search view model's recent-search list, both as stored in shared preferences and as
 * posted to its LiveData, and how an empty query resets paging. The PrefsKoin rule supplies the
 * preference store to each test. setUp builds a fresh view model over a channel task on null and a
 * draft listener proxy that returns null for every call. Tests seed the stored list directly
 * through the store and read it back under the same key the view model uses.
 */
package app.channels;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.prefs.PrefsKoin;
import app.prefs.SharedPrefsStore;
import app.remote.calls.ChannelTask;
import app.remote.calls.DraftListener;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import loading.LoadState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The search screen: its recent searches are newest first, each once, at most twenty, an empty query is no search, and
 * clearing the field empties the results rather than asking the server for every channel.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class SearchViewModelTest {

    @Rule
    public final TestRule koin = PrefsKoin.around("test");
    private SearchViewModel vm;

    @Before
    public void setUp() {
        vm = new SearchViewModel(new ChannelTask(null), (DraftListener) Proxy.newProxyInstance(DraftListener.class.getClassLoader(),
                new Class<?>[]{DraftListener.class}, (proxy, method, args) -> null));
    }

    /**
     * Reads straight from the store, so the assertions see what was persisted and not only what
     * the view model holds.
     */
    private static List<String> stored() {
        return SharedPrefsStore.INSTANCE.getStringList(SearchViewModel.Companion.getRecentSearchKey());
    }

    @Test
    public void aNewQueryGoesFirstAndTheTwentyFirstIsDropped() {
        List<String> earlier = new ArrayList<>();
        for (int i = 1; i <= 20; i++) earlier.add("q" + i);
        SharedPrefsStore.INSTANCE.saveStringList(SearchViewModel.Companion.getRecentSearchKey(), earlier);
        vm.saveRecentSearch("river");
        // With twenty earlier entries, saving "river" drops q20: the expected list is river, then
        // q1 to q19, twenty items in all.
        List<String> expected = new ArrayList<>(earlier.subList(0, 19));
        expected.add(0, "river");
        assertEquals(expected, stored());
        assertEquals(expected, vm.getRecentSearches().getValue());
    }

    @Test
    public void aQueryAlreadyListedKeepsItsPlace() {
        SharedPrefsStore.INSTANCE.saveStringList(SearchViewModel.Companion.getRecentSearchKey(), List.of("lake", "river"));
        // "river" is already listed second, so saving it again leaves the order lake, river
        // unchanged and adds no duplicate.
        vm.saveRecentSearch("river");
        assertEquals(List.of("lake", "river"), stored());
        assertEquals(List.of("lake", "river"), vm.getRecentSearches().getValue());
    }

    @Test
    public void anEmptyQueryIsNotSaved() {
        vm.saveRecentSearch("");
        assertEquals(List.of(), stored());
    }

    @Test
    public void clearingTheQueryEmptiesTheResultsWithoutARequest() {
        vm.itemList.add("Night Sky Club");
        vm.items.setValue(List.of("Night Sky Club"));
        // Puts the view model mid-search, with one result and page 3, so the reset below is
        // visible.
        vm.page = 3;
        vm.onQueryChanged("");
        assertEquals(List.of(), vm.itemList);
        assertEquals(List.of(), vm.items.getValue());
        // Paging restarts at 1, and the load state NONE shows that no request was started.
        assertEquals(1, vm.page);
        assertEquals(LoadState.NONE, vm.loadState.getValue());
    }
}
