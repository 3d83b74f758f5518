package app.feed7;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.TeviApiService;
import app.cache.CacheRepository;
import app.prefs.PrefsKoin;
import app.remote.calls.ChannelTask;
import app.remote.calls.FeedPostRepository;
import app.remote.calls.MessageOps;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;
import com.drasavio.android.base.MainApplication;
import com.drasavio.android.data.local.database.TeviDatabase_Impl;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The home feed folds a run of one channel's posts, each within five minutes of the run's first, into the run's newest
 * post: a run broken off needs more than three posts, a run that ends the page folds whatever its size, a post already
 * seen is not folded again; the feed then shows the newest first.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class PostFeedViewModelTest {

    private boolean started;
    private PostFeedViewModel vm;

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        started = PrefsKoin.start(app.getSharedPreferences("test", 0));
        MainApplication.Companion.setAppContext(app);
        TeviApiService api = none(TeviApiService.class);
        vm = new PostFeedViewModel(new PostRepository(api), new ChannelTask(null), none(MessageOps.class), new PurchaseManager(null, null, null),
                none(SyncListener.class), new FeedPostRepository(new CacheRepository(new TeviDatabase_Impl()), api));
    }

    @After
    public void stopKoin() {
        PrefsKoin.stop(started);
    }

    private static PostModel post(String id, String channel, long createdAt) {
        return MoshiHelper.toObject("{\"id\":\"" + id + "\",\"created_at\":" + createdAt + ",\"channel\":{\"slug\":\"" + channel + "\"}}",
                PostModel.class);
    }

    private List<String> feed(PostModel... posts) {
        List<String> shown = new ArrayList<>();
        List<PostModel> passed = new ArrayList<>();
        List<PostModel> result = vm.groupAndFilterPosts(List.of(posts), list -> {
            passed.addAll(list);
            return kotlin.Unit.INSTANCE;
        });
        assertEquals(result, passed);
        for (PostModel p : result) shown.add(p.getId() + (p.getParentGroupIds() == null ? "" : p.getParentGroupIds().toString()));
        return shown;
    }

    @Test
    public void aRunOfFourFoldsAndOneOfThreeStaysApart() {
        assertEquals(List.of("x1[x2, x3, x4]", "x5", "y1", "y2", "y3", "z1"), feed(
                post("x1", "x", 1_000_000), post("x2", "x", 950_000), post("x3", "x", 900_000), post("x4", "x", 800_000),
                post("x5", "x", 690_000), // more than five minutes before x1: a run of its own
                post("y1", "y", 600_000), post("y2", "y", 590_000), post("y3", "y", 580_000), post("z1", "z", 570_000)));
    }

    @Test
    public void aRunEndingThePageFoldsAndTheNewestComesFirst() {
        assertEquals(List.of("y1[y2]", "x1"), feed(post("x1", "x", 500_000), post("y2", "y", 880_000), post("y1", "y", 900_000)));
    }

    @Test
    public void aSeenPostIsNotFoldedAgain() {
        vm.getSeenPostIds().add("x1");
        assertEquals(List.of("x1", "x2", "x3", "x4", "y1"), feed(post("x1", "x", 1_000_000), post("x2", "x", 990_000),
                post("x3", "x", 980_000), post("x4", "x", 970_000), post("y1", "y", 960_000)));
    }
}
