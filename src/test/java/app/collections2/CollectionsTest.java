/*
 * The first test walks the collections flow end to end. The space tab's list row button opens
 * CollectionsBottomSheet, and the submitted name is checked on the server and in the list. Tapping
 * the row starts PostCollectionsDetailActivity with the collection as JSON in KEY_COLLECTION; the
 * test rebuilds that activity from the intent. There the action button opens
 * CollectionsPopupFragment, and the picked post is checked on the server and in the screen's list.
 * The second test runs UpdatePostInListSuspend against an API proxy that returns one fixed post,
 * and checks that the list's item takes that post's fields.
 */
package app.collections2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.api.TeviApiService;
import app.feed2.FeedItemViewHolder;
import app.feed2.MyChannelFragment;
import app.remote.calls.ChannelTask;
import app.remote.calls.PostRepository;
import app.ui.binding.FeedLayoutBinding;
import app.ui.binding.FormBinding10;
import app.ui.binding.SingleButtonBinding;
import com.drasavio.android.base.BaseResponse;
import com.drasavio.android.model.PostModel;
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.commoncomponents.utils.MoshiHelper;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.lang.reflect.Proxy;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import retrofit2.Response;

/**
 * On the signed-in user's space tab, the collections row's button (no collection yet) opens the new collection sheet;
 * the typed name is created on the server and the row shows it; its tap opens the collection's screen, whose add
 * button opens the post picker: the post picked there is added to the collection on the server, and the screen's list shows it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollectionsTest {

    @Test
    public void createACollectionAndOpenIt() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // The base URL is kept for reading the server's records after each step.
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            // The first child of MyChannelFragment's list is the collections row, whose view
            // holder binding holds the button.
            RecyclerView row = LauncherRun.findFragment(home.getSupportFragmentManager(), MyChannelFragment.class).getBinding().list;
            ((SingleButtonBinding) ((FeedItemViewHolder) row.getChildViewHolder(row.getChildAt(0))).binding).primaryButton.performClick();
            LauncherRun.settle(home.getWindow().getDecorView(), 10);
            // The sheet is found as a fragment, and its binding is cast to FormBinding10 to reach
            // the input and submit views.
            FormBinding10 sheet = (FormBinding10) LauncherRun.findFragment(home.getSupportFragmentManager(), CollectionsBottomSheet.class).getBinding();
            sheet.inputField.setText("Bakes");
            sheet.submitButton.performClick();
            LauncherRun.settle(home.getWindow().getDecorView(), 10);
            // The collections endpoint must now hold a collection named "Bakes".
            assertTrue(LauncherRun.read(base + "core/v1/posts/collections/").contains("\"name\":\"Bakes\""));
            // The new collection shows at position 1, so the list is scrolled there before its
            // texts are collected.
            row.scrollToPosition(1);
            LauncherRun.settle(home.getWindow().getDecorView(), 3);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(row, texts);
            assertTrue(texts.toString(), texts.contains("Bakes"));

            // Consumes the activity start left over from launch, so the next read returns the one
            // caused by the tap.
            shadowOf(home).getNextStartedActivity(); // what the start itself asked for
            LauncherRun.tapped(row, "Bakes").performClick();
            LauncherRun.settle(5);
            // The tap does not start the screen itself in Robolectric; the intent is read here and
            // built below.
            Intent open = shadowOf(home).getNextStartedActivity();
            // The extra carries the collection as JSON, so its text must contain the typed name.
            assertTrue(open.getStringExtra("KEY_COLLECTION"), open.getStringExtra("KEY_COLLECTION").contains("\"name\":\"Bakes\""));
            // The screen is created from the same intent, so it opens on the collection just made.
            PostCollectionsDetailActivity collection = Robolectric.buildActivity(PostCollectionsDetailActivity.class, open).setup().get();
            LauncherRun.settle(collection.getWindow().getDecorView(), 10);
            ((FeedLayoutBinding) collection.getBinding()).actionButton.performClick();
            LauncherRun.settle(collection.getWindow().getDecorView(), 10);
            // the picker lists the space's posts; the one picked is added to the collection on the server, and the
            // collection screen loads it
            CollectionsPopupFragment pick = LauncherRun.findFragment(collection.getSupportFragmentManager(), CollectionsPopupFragment.class);
            // A post is picked by its row text, then the picker's submit sends it.
            LauncherRun.row(pick.getView(), "Sourdough class this Sunday, bring a jar.").performClick();
            pick.getBinding().submitButton.performClick();
            LauncherRun.settle(collection.getWindow().getDecorView(), 10);
            // The collection's posts endpoint on the server must now list post "p3".
            assertTrue(LauncherRun.read(base + "core/v1/posts/collections/1000/posts/").contains("\"id\":\"p3\""));
            // The title comes from the collection in the intent extra.
            assertEquals("Bakes", ((FeedLayoutBinding) collection.getBinding()).titleText.getText().toString());
            // and its list shows the post
            List<String> rows = new ArrayList<>();
            LauncherRun.collectTexts(((FeedLayoutBinding) collection.getBinding()).recyclerList, rows);
            assertTrue(rows.toString(), rows.contains("Sourdough class this Sunday, bring a jar."));
        } finally {
            server.stop();
        }
    }

    // a post of the collection's list read again from the server shows as the server keeps it
    @Test
    public void aPostReadAgainTakesTheServersCopy() throws Exception {
        // The server's version of post p1 differs from the listed one only in its text.
        PostModel server = MoshiHelper.toObject("{\"id\":\"p1\",\"text\":\"a2\",\"reply_allowed\":false}", PostModel.class);
        // Every call on this proxy returns a success wrapping that post, whatever method is
        // called.
        TeviApiService api = (TeviApiService) Proxy.newProxyInstance(TeviApiService.class.getClassLoader(), new Class<?>[] {TeviApiService.class},
                (p, m, a) -> Response.success(new BaseResponse<>(true, true, "", "", server)));
        PostListViewModel list = new PostListViewModel(new PostRepository(api), new ChannelTask(null));
        // The list starts with p1 holding the old text "a".
        list.setItems(List.of(MoshiHelper.toObject("{\"id\":\"p1\",\"text\":\"a\",\"reply_allowed\":false}", PostModel.class)));
        // runBlocking runs the suspend function to completion on this thread, so the buffer is
        // final when read below.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> UpdatePostInListSuspendKt.UpdatePostInListSuspend(list, "p1", ok -> Unit.INSTANCE, c));
        // Index 0 now holds the server's copy, text "a2", with reply_allowed still false.
        PostModel shown = (PostModel) list.getPageBuffer().get(0);
        assertEquals("a2", shown.getText());
        assertFalse(shown.getReplyAllowed());
    }
}
