package app.feed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.billing.api.TeviApiService;
import app.prefs.PrefsKoin;
import app.remote.calls.AccountTask;
import app.remote.calls.ChannelTask;
import app.remote.calls.MessageOps;
import app.remote.calls.PostRepository;
import app.remote.calls.PurchaseManager;
import app.remote.calls.SyncListener;
import com.drasavio.android.model.PostModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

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

    private final PostListViewModel posts = new PostListViewModel(new PostRepository(none(TeviApiService.class)),
            new PurchaseManager(null, null, null), (SyncListener) block -> { }, new ChannelTask(null), new AccountTask(null),
            none(MessageOps.class));

    private static PostModel post(String id, String text) {
        return MoshiHelper.toObject("{\"id\":\"" + id + "\",\"text\":\"" + text + "\"}", PostModel.class);
    }

    private List<String> rows() {
        List<String> rows = new ArrayList<>();
        for (Object row : posts.getPageBuffer()) rows.add(((PostModel) row).getId() + ":" + ((PostModel) row).getText());
        return rows;
    }

    @Test
    public void changedPostsTakeTheirOwnRowsAndUnknownOnesAreNotAdded() {
        posts.setItems(List.of(post("p1", "a"), post("p2", "b"), post("p3", "c")));
        posts.mergePosts(List.of(post("p3", "c2"), post("p9", "new"), post("p1", "a2")));
        assertEquals(List.of("p1:a2", "p2:b", "p3:c2"), rows());
    }

    @Test
    public void aReplacedPostTakesEveryRowOfItsId() {
        posts.setItems(List.of(post("p1", "a"), post("p2", "b"), post("p1", "a")));
        posts.replacePost(post("p1", "quoted"));
        assertEquals(List.of("p1:quoted", "p2:b", "p1:quoted"), rows());
    }
}
