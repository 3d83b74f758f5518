/*
 * Tests CollectionsViewModel's in-memory list and filter. The model is built over a repository
 * whose API proxy returns null for every method. Each test changes state, idles the main looper so
 * posted work runs, then checks the page buffer or the filter.
 */
package app.collections2;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.TeviApiService;
import app.remote.calls.PostRepository;
import com.drasavio.android.model.CollectionsPostModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

/** The collections list: an edited collection replaces its old row in place, and each picked tag joins the filter once. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class CollectionsViewModelTest {

    /**
     * Every method of the API proxy returns null.
     */
    private final CollectionsViewModel collections = new CollectionsViewModel(new PostRepository((TeviApiService) Proxy.newProxyInstance(
            TeviApiService.class.getClassLoader(), new Class<?>[] {TeviApiService.class}, (proxy, method, args) -> null)));

    /**
     * Builds a collection through the same JSON parsing the app uses, with only id and name set.
     */
    private static CollectionsPostModel collection(String id, String name) {
        return MoshiHelper.toObject("{\"id\":\"" + id + "\",\"name\":\"" + name + "\"}", CollectionsPostModel.class);
    }

    @Test
    public void anEditedCollectionReplacesTheRowWithItsId() {
        CollectionsPostModel trips = collection("c1", "Trips");
        CollectionsPostModel food = collection("c2", "Food");
        collections.getPageBuffer().addAll(List.of(trips, food));
        CollectionsPostModel renamed = collection("c2", "Recipes");
        // The renamed collection has id "c2", the same as "Food".
        collections.replaceCollection(renamed);
        // The main looper is idled before the check so any work the view model posts has run.
        ShadowLooper.idleMainLooper();
        // The row keeps its position: "Food" is replaced by "Recipes" at index 1, and "Trips"
        // stays at index 0.
        assertEquals(List.of(trips, renamed), collections.getPageBuffer());
    }

    @Test
    public void aTagJoinsTheFilterOnceAndAKeywordReplacesTheSearch() {
        // The second argument is the tag; the first replaces the keyword on each call, and the
        // last call sets it to null.
        collections.applyFilter("cats", "pets");
        collections.applyFilter(null, "travel");
        collections.applyFilter(null, "pets");
        ShadowLooper.idleMainLooper();
        // "pets" given twice appears once, and tags keep the order they were first added.
        assertEquals(List.of("pets", "travel"), collections.getFilterList());
        assertEquals(null, collections.getKeyword());
    }
}
