package app.profile.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A user signed in by email opens the drawer and taps the account card: the profile shows the
 * server's user id, the account's email and the space's name; its copy action copies the id, and its
 * back button closes it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileInfoTest {

    @Test
    public void accountCardOpensTheProfile() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().headerView.performClick();
            LauncherRun.settle(root, 20);
            ProfileInfoFragment profile = LauncherRun.findFragment(homeFm, ProfileInfoFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(profile.getView(), texts);
            assertTrue(texts.toString(), texts.contains("1") && texts.contains("ada@example.com") && texts.contains("Ada's space"));
            // The id row's action copies the id
            profile.requireBinding().rightContainer.performClick();
            ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
            assertEquals("1", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            profile.requireBinding().toolbar.getBtnLeft().performClick();
            LauncherRun.settle(root, 5);
            assertFalse(profile.isAdded());
        } finally {
            server.stop();
        }
    }
}
