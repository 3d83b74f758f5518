package app.adapters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.ui.binding.SettingsScreenBinding;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.imageview.ShapeableImageView;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user opens the drawer's space settings and pulls them: the space's badges from the server show in
 * the badge row, and a tap on the NSFW badge opens its description.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpaceBadgesTest {

    @Test
    public void badgeTapOpensItsDescription() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().channelSettingsButton.performClick();
            LauncherRun.settle(root, 10);
            ToggleSettingsFragment settings = LauncherRun.findFragment(homeFm, ToggleSettingsFragment.class);
            SettingsScreenBinding binding = (SettingsScreenBinding) settings.getBinding2();
            settings.onRefresh(); // what a pull on the settings list runs: the own space loads
            LauncherRun.settle(root, 10);
            assertEquals(View.VISIBLE, binding.profileLayout.getVisibility());
            RecyclerView badges = binding.fourthList;
            assertEquals(2, badges.getAdapter().getItemCount()); // the server's NSFW and Verified badges
            LauncherRun.find(badges.getChildAt(0), ShapeableImageView.class, null).performClick();
            LauncherRun.settle(root, 5);
            DialogFragment description = (DialogFragment) settings.getChildFragmentManager().findFragmentByTag("NsfwDescriptionDialogFragment");
            assertNotNull(description);
            assertTrue(description.getDialog().isShowing());
        } finally {
            server.stop();
        }
    }
}
