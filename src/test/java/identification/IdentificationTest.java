package identification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.ui.binding.ProfileHeaderBinding5;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.commoncomponents.itemmenu.TeviItemMenuArtwork;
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
 * A signed-in user at the server's first identification level sees that level's text on the drawer's
 * Identification row; the row opens the verification screen, and once its agreement is ticked, its button asks
 * the server for the level 2 verification.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IdentificationTest {

    @Test
    public void drawerRowShowsLevelAndScreenRequestsLevelTwo() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            TeviItemMenuArtwork row = LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().identificationButton;
            // the server's LEVEL_1 (the text of a user not yet past the first level)
            assertEquals(home.getString(0x7f140d12), row.getBinding().labelView.getText().toString());
            row.performClick();
            LauncherRun.settle(root, 20);
            IdentificationDialogFragment screen = LauncherRun.findFragment(homeFm, IdentificationDialogFragment.class);
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(screen.getView(), texts);
            assertTrue(texts.toString(), texts.contains(home.getString(R.string.com_msg_identification_header, "Sumsub")));
            ProfileHeaderBinding5 binding = screen.getBinding();
            assertFalse(binding.actionButton.isEnabled());
            binding.container.performClick();
            assertTrue(binding.actionButton.isEnabled());
            binding.actionButton.performClick();
            LauncherRun.settle(root, 20);
            assertTrue(LauncherRun.read(base + "auth/v1/identification/sumsub/request/").contains("\"level\":\"LEVEL_2\""));
        } finally {
            server.stop();
        }
    }
}
