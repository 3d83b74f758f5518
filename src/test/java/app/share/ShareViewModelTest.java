package app.share;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import app.chat2.DmManager;
import app.prefs.PrefsKoin;
import app.remote.calls.DraftListener;

import com.drasavio.android.model.LocalConversationsModel;
import com.drasavio.android.model.ShareContentWrapperModel;
import com.drasavio.android.model.ShareModel;
import com.drasavio.commoncomponents.utils.MoshiHelper;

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

/**
 * The share sheet: its search finds conversations by name (accents aside) or space slug, and a group link is shared as
 * it is, with no short link asked of the server (the server's short link is the job test ShareSpaceTest's path).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the view model needs no app
public class ShareViewModelTest {

    /** The short link's request names the sharer by the user id of the shared preferences. */
    @Rule
    public final TestRule koin = PrefsKoin.around("test");

    @SuppressWarnings("unchecked")
    private static <T> T none(Class<T> type) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> null);
    }

    private static ShareContentWrapperModel row(String name, String slug) {
        return new ShareContentWrapperModel(false, MoshiHelper.toObject("{\"id\":\"" + slug + "\",\"name\":\"" + name
                + "\",\"channel_slug\":\"" + slug + "\"}", LocalConversationsModel.class));
    }

    private static List<String> shown(String query, List<ShareContentWrapperModel> rows) throws Exception {
        ShareViewModel vm = new ShareViewModel(none(DraftListener.class), none(DmManager.class));
        vm.setSearchQuery(query);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.updateShareList(rows, c));
        List<String> out = new ArrayList<>();
        for (ShareContentWrapperModel item : vm.getFilteredConversations().getValue()) out.add(item.getData().getId());
        return out;
    }

    private static ShareModel link(boolean group) {
        return new ShareModel("", "River Cafe", "", "https://example.test/s/river-cafe", "space", "internal", null, null, null, group);
    }

    @Test
    public void searchMatchesTheNameWithoutAccentsOrTheSlug() throws Exception {
        List<ShareContentWrapperModel> rows = List.of(row("Café Đông", "dong"), row("Bob", "cafe-bob"), row("Ann", "ann"));
        assertEquals(List.of("dong", "cafe-bob"), shown("CAFE", rows));
        assertEquals(List.of("dong"), shown("dong", rows));
    }

    @Test
    public void aGroupLinkIsSharedAsItIs() throws Exception {
        ShareViewModel vm = new ShareViewModel(none(DraftListener.class), none(DmManager.class)); // a repository that answers nothing
        assertEquals("https://example.test/s/river-cafe",
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> vm.createShortLink("space", "copy", link(true), "d1", c)));
    }
}
