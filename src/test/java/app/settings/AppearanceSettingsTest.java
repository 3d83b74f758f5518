package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasavio.android.ui.login.EmailSignInTest;
import android.view.View;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.prefs.SharedPrefsStore;
import app.ui.binding.SettingsOptionsBinding;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user taps the drawer's Appearance row: the screen shows the saved mode (none saved: the
 * system's), and the dark mode picked becomes the app's night mode and is saved.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppearanceSettingsTest {

    @Test
    public void pickingDarkSetsAndSavesTheNightMode() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().chatThemeButton.performClick();
            LauncherRun.settle(root, 20);
            SettingsOptionsBinding appearance = LauncherRun.findFragment(homeFm, AppearanceDialogFragment.class).requireBinding();
            assertTrue(appearance.thirdRadio.isChecked());
            // The first row is dark: the app switches to night mode (the activity starts again in it)
            appearance.firstOptionLayout.performClick();
            LauncherRun.settle(20);
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, SharedPrefsStore.getPreferences().getInt("theme_mode", 0));
        } finally {
            server.stop();
        }
    }
}
