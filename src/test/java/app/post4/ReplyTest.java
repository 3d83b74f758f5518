package app.post4;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.post3.PostDetailFragment;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;
import login.LoginFragment2;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The reply box under a post of the home feed: a signed-in user's reply reaches the server and joins the post's
 * replies; a signed-out user who taps send is asked to log in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ReplyTest {

    private static final String REPLY = "Two loaves for me too.";

    @Test
    public void signedOutSendAsksToLogInThenSignedInReplyIsSentAndShown() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity guest = (FragmentActivity) LauncherRun.launch(base);
            // signed out: send opens the login sheet and nothing is posted
            PostDetailFragment detail = sendReply(guest);
            assertNotNull(LauncherRun.findFragment(detail.getChildFragmentManager(), LoginFragment2.class));
            assertFalse(replies(base).contains(REPLY));
            // signed in: the new reply is in the detail's list, among the post's replies: scroll the list to it
            detail = sendReply(EmailSignInTest.signIn(guest));
            RecyclerView list = detail.getBinding().videoList;
            TextView shown = null;
            for (int i = 0; shown == null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                LauncherRun.settle(1);
                shown = LauncherRun.find(list, TextView.class, REPLY);
            }
            assertNotNull(shown);
            // and the server holds it among the post's replies
            assertTrue(replies(base).contains(REPLY));
        } finally {
            server.stop();
        }
    }

    /** The post's replies as the server answers them. */
    private static String replies(String base) throws Exception {
        return LauncherRun.read(base + "core/v1/posts/p1/replies/?page_size=0");
    }

    /** Opens the first post of the home feed, types the reply and taps send; returns the detail. */
    private static PostDetailFragment sendReply(FragmentActivity home) throws InterruptedException {
        View row = LauncherRun.row(home.getWindow().getDecorView(), "Fresh bread is out of the oven at River Cafe.");
        row.performClick();
        LauncherRun.settle(30);
        PostDetailFragment detail = LauncherRun.findFragment(home.getSupportFragmentManager(), PostDetailFragment.class);
        detail.getBinding().searchInput.setText(REPLY);
        LauncherRun.settle(5);
        detail.getBinding().icon.performClick();
        LauncherRun.settle(30);
        return detail;
    }
}
