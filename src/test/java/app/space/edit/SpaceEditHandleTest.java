package app.space.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.channel2.ChannelHomeFragment;
import app.ui.binding.ProfileEditBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The space tab's edit button opens the space edit sheet; a handle typed there is counted and checked at the
 * server, and once the server finds it free the sheet shows the space's link with it; a name and description typed
 * there are saved at the server by the app bar's save, and the space tab then shows the new name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SpaceEditHandleTest {

    @Test
    public void aTypedHandleIsCheckedAndTheNameAndDescriptionAreSaved() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_3"));
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            ChannelHomeFragment space = LauncherRun.findFragment(home.getSupportFragmentManager(), ChannelHomeFragment.class);
            space.getBinding2().shareButton.performClick(); // the space tab's edit button
            LauncherRun.settle(10);
            SpaceEditFragment sheet = LauncherRun.findFragment(space.getChildFragmentManager(), SpaceEditFragment.class);
            assertNotNull(sheet);
            ProfileEditBinding binding = sheet.getBinding();
            binding.urlEdit.setText("bread-house");
            LauncherRun.settle(sheet.requireView().getRootView(), 10);
            assertTrue(LauncherRun.read(base + "core/v3/channel/check-slug/").contains("\"slug\":\"bread-house\""));
            assertEquals("11/20", binding.handleCount.getText().toString());
            assertEquals("https://profile.example/@bread-house", binding.profileUrl.getText().toString());
            binding.nameEdit.setText("Ada's bakery");
            binding.bioEdit.setText("Bread every morning.");
            binding.appBar.getBtnRight().performClick(); // save
            LauncherRun.settle(home.getWindow().getDecorView(), 20);
            String saved = LauncherRun.readSignedIn(base + "core/v3/channel/my-channel/");
            assertTrue(saved, saved.contains("\"name\":\"Ada's bakery\"") && saved.contains("\"description\":\"Bread every morning.\""));
            assertEquals("Ada's bakery", space.getBinding2().channelNameView.getTitle());
            assertNull(LauncherRun.findFragment(space.getChildFragmentManager(), SpaceEditFragment.class));
        } finally {
            server.stop();
        }
    }
}
