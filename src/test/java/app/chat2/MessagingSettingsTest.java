package app.chat2;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.SettingsBinding;

import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * On the chat tab, the app bar's settings button opens the messaging settings (ShareLinkFragment) with who may message
 * the user's space as the server has it (subscribers); the followers row picked is saved on the server and marked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MessagingSettingsTest {

    @Test
    public void chatSettingsLoadAndSaveWhoMayMessage() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_4"));
            LauncherRun.settle(20);
            home.findViewById(LauncherRun.id(home, "vg_dm_right_panel")).findViewById(LauncherRun.id(home, "vg_home_back_left")).performClick();
            LauncherRun.settle(20);
            ShareLinkFragment settings = LauncherRun.findFragment(home.getSupportFragmentManager(), ShareLinkFragment.class);
            assertNotNull(settings);
            SettingsBinding binding = (SettingsBinding) settings.getBinding();
            assertTrue(binding.bannerView.isSelected()); // subscribers, as the server has it
            assertFalse(binding.avatarView.isSelected());

            binding.bodyContainer.performClick(); // followers
            LauncherRun.settle(20);
            String channel = LauncherRun.readSignedIn(base + "core/v3/channel/my-channel/");
            assertTrue(channel, channel.contains("\"sender\":\"follower\""));
            assertTrue(binding.avatarView.isSelected());
            assertFalse(binding.bannerView.isSelected());
        } finally {
            server.stop();
        }
    }
}
