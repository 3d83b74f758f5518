package app.feed7;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.FormBinding8;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user whose account the server holds as suspended (this test's own stand-in is told so first) gets
 * the appeal dialog on the home feed; the reason typed is sent with the account's email to auth/v1/appeal.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SuspendedAccountAppealTest {

    @Test
    public void suspendedUserSendsAnAppealFromTheHomeFeed() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            assertEquals(200, LauncherRun.post(base + "auth/v1/me/",
                    "{\"is_suspended\": true}"));
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            View root = home.getWindow().getDecorView();
            AppealSuspendedAccountDialogFragment appeal = LauncherRun.findFragment(home.getSupportFragmentManager(),
                    AppealSuspendedAccountDialogFragment.class);
            assertNotNull(appeal);
            LauncherRun.settle(root, 10);
            FormBinding8 form = appeal.requireBinding();
            form.titleInput.setText("I only posted my own bread photos.");
            // Both branches must end with the same email in the request, so a stored email has to
            // match the one typed here.
            if (form.subtitleInput.isEnabled()) { // no email stored: the user types it
                form.subtitleInput.setText("ada@example.com");
            }
            LauncherRun.settle(root, 5);
            // The button has to be both shown and enabled, meaning the form has accepted its
            // input, before the click is sent.
            assertTrue(form.secondaryButton.getVisibility() == View.VISIBLE && form.secondaryButton.isEnabled());
            form.secondaryButton.performClick();
            LauncherRun.settle(root, 20);
            // Matching substrings of the received record keeps the checks independent of field
            // order.
            String received = LauncherRun.read(base + "auth/v1/appeal/");
            assertTrue(received, received.contains("\"description\":\"I only posted my own bread photos.\""));
            assertTrue(received, received.contains("\"email\":\"ada@example.com\""));
        } finally {
            server.stop();
        }
    }
}
