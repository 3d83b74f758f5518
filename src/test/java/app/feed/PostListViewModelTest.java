/*
 * Tests how post list view models take in changed posts, with no network. none() makes proxies
 * whose every method returns null, so collaborators exist but do nothing. post() parses just an id
 * and a text into a PostModel. rows() renders the page buffer as "id:text", keeping its order.
 * Three tests fill the buffer directly with setItems and then merge, replace or update. The last
 * one answers the first page fetch through a proxy API keyed on the pinned query parameter.
 */
package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.base.PagedListViewModel2;
import app.billing.api.TeviApiService;
import app.prefs.PrefsKoin;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;
import app.space.SpacePostListViewModel;
import com.drasavio.android.base.BaseListDataResponse;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.annotation.Annotation;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;
import retrofit2.http.Query;

/** A space's post list takes back the posts changed elsewhere (edited, reacted, quoted) in their own rows. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // a post reads the NSFW setting from the preferences, given through Koin as the app gives them
public class PostListViewModelTest {

    @Rule
    public final TestRule koin = PrefsKoin.around("AppName");

    private static <T> T none(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (p, m, a) -> null));
    }

    /**
     * JUnit makes a new test instance per test, so each test starts with an empty list. The
     * SyncListener ignores the block it gets.
     */
    private final PostListViewModel posts = new PostListViewModel(new PostRepository(none(TeviApiService.class)),
            new PurchaseManager(null, null, null), (SyncListener) block -> { }, new ChannelTask(null), new AccountTask(null),
            none(MessageOps.class));

    /**
     * Ids and texts go into the JSON as they stand, so they must not contain quotes.
     */
    private static PostModel post(String id, String text) {
        return MoshiHelper.toObject("{\"id\":\"" + id + "\",\"text\":\"" + text + "\"}", PostModel.class);
    }

    private List<String> rows() {
        return rows(posts);
    }

    private static List<String> rows(PagedListViewModel2 list) {
        List<String> rows = new ArrayList<>();
        // Each buffer entry is cast to PostModel, so the lists under test must hold posts only.
        for (Object row : list.getPageBuffer()) rows.add(((PostModel) row).getId() + ":" + ((PostModel) row).getText());
        return rows;
    }

    @Test
    public void changedPostsTakeTheirOwnRowsAndUnknownOnesAreNotAdded() {
        posts.setItems(List.of(post("p1", "a"), post("p2", "b"), post("p3", "c")));
        // p3 and p1 are replaced where they sit, and the buffer keeps its own order (p1, p2, p3),
        // not the merge list's. p9 has no row, so it is dropped rather than appended.
        posts.mergePosts(List.of(post("p3", "c2"), post("p9", "new"), post("p1", "a2")));
        assertEquals(List.of("p1:a2", "p2:b", "p3:c2"), rows());
    }

    @Test
    public void aReplacedPostTakesEveryRowOfItsId() {
        posts.setItems(List.of(post("p1", "a"), post("p2", "b"), post("p1", "a")));
        // p1 fills two rows, and both take the replacement.
        posts.replacePost(post("p1", "quoted"));
        assertEquals(List.of("p1:quoted", "p2:b", "p1:quoted"), rows());
    }

    @Test
    public void aSpacesListTakesBackChangedPostsGivenAsAnyList() {
        SpacePostListViewModel space = new SpacePostListViewModel(new PostRepository(none(TeviApiService.class)));
        space.setItems(List.of(post("p1", "a"), post("p2", "b")));
        // updatePosts takes an immutable List.of, so any List is accepted.
        space.updatePosts(List.of(post("p2", "b2")));
        assertEquals(List.of("p1:a", "p2:b2"), rows(space));
    }

    @Test
    public void theSpacesPinnedPostShowsOnceAboveItsFeedPage() throws InterruptedException {
        PostModel pinned = post("p3", "pinned");
        // the space's threads as the server keeps them by the pinned query: "1" the pinned, "0" the others, none or empty all
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(), new Class<?>[] {TeviApiService.class},
                (p, m, a) -> {
                    // flag stays null when no parameter carries @Query("pinned"), which selects
                    // the unfiltered answer.
                    Object flag = null;
                    for (int i = 0; i < a.length; i++) {
                        // Each argument is matched by its parameter's annotations, so the lookup
                        // does not depend on argument position.
                        for (Annotation q : m.getParameterAnnotations()[i]) if (q instanceof Query && ((Query) q).value().equals("pinned")) flag = a[i];
                    }
                    // "1" gives only the pinned p3, "0" only p1, and anything else gives both.
                    List<PostModel> threads = "1".equals(flag) ? List.of(pinned) : "0".equals(flag) ? List.of(post("p1", "a")) : List.of(pinned, post("p1", "a"));
                    // The count passed is the list size, so a single page covers everything.
                    return Response.success(new BaseResponse<>(true, true, "", "", new BaseListDataResponse<>(null, null, threads.size(), threads)));
                });
        PostListViewModel feed = new PostListViewModel(new PostRepository(api), new PurchaseManager(null, null, null), (SyncListener) block -> { },
                new ChannelTask(null), new AccountTask(null), none(MessageOps.class));
        // The keyword names the space whose threads are fetched.
        feed.setKeyword("river-cafe");
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> feed.fetchInitialPage(c));
        // p3 appears once and first. Had the pinned post also come back among the feed's own
        // threads, a third row would appear.
        assertEquals(List.of("p3:pinned", "p1:a"), rows(feed));
    }
}
