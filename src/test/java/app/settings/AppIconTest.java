/*
 * Signs in, opens the drawer and then the Appearance screen through chatThemeButton, and works on
 * its icon list. Tapping row 1 brings up a ConfirmBottomDialog in the appearance fragment's child
 * manager. Its secondary button opens PremiumDialogFragment in the activity's manager and saves no
 * icon. Tapping row 0 stores "Default" under pending_icon_variant and marks that row's leftImage
 * selected. The premium step runs first, so the empty-value check proves the premium tap saved
 * nothing before the default is picked.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import app.dialog3.ConfirmBottomDialog;
import app.premium.PremiumDialogFragment;
import app.prefs.SharedPrefsStore;
import app.ui.binding.ButtonPairBinding8;
import app.ui.binding.ImageTriadBinding;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The drawer's Appearance screen lists the app icons: a premium icon, tapped by a user without premium, asks for
 * premium and its confirm opens the premium screen; the default icon tapped becomes the saved icon and shows picked.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppIconTest {

    @Test
    public void premiumIconAsksForPremiumAndDefaultIsSaved() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().chatThemeButton.performClick();
            LauncherRun.settle(root, 20);
            AppearanceDialogFragment appearance = LauncherRun.findFragment(homeFm, AppearanceDialogFragment.class);
            RecyclerView icons = appearance.requireBinding().optionList;
            // getChildAt indexes laid-out children, which match adapter positions only while the
            // four-item list is unscrolled.
            assertEquals(4, icons.getAdapter().getItemCount());
            // The second icon is a premium one
            icons.getChildAt(1).performClick();
            LauncherRun.settle(5);
            ConfirmBottomDialog ask = LauncherRun.findFragment(appearance.getChildFragmentManager(), ConfirmBottomDialog.class);
            assertNotNull(ask);
            ((ButtonPairBinding8) ask.requireBinding()).secondaryButton.performClick();
            LauncherRun.settle(10);
            assertNotNull(LauncherRun.findFragment(homeFm, PremiumDialogFragment.class));
            // The default argument is "", so an empty result means no icon was stored.
            assertEquals("", SharedPrefsStore.getString("pending_icon_variant", ""));

            icons.getChildAt(0).performClick();
            LauncherRun.settle(root, 5);
            assertEquals("Default", SharedPrefsStore.getString("pending_icon_variant", ""));
            // The view holder is fetched again after the tap, so the selected state read is the
            // one the tap left.
            assertTrue(((ImageTriadBinding) ((ThemeViewHolder) icons.getChildViewHolder(icons.getChildAt(0))).binding).leftImage.isSelected());
        } finally {
            server.stop();
        }
    }
}
