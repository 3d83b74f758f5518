package app.ui.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.test.platform.app.InstrumentationRegistry;

import app.premium.PremiumDialogFragment;
import app.ui.binding.SaveFormBinding;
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
import org.robolectric.shadows.ShadowToast;

/**
 * A premium activation link (/premium?action=active&code=...) reaching the signed-in app opens the code entry with
 * its code filled in. A code the server does not know is refused with the server's message; the right one, typed
 * in, is redeemed on the server (not a star gift code, so as premium) and the premium screen shows its success.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RedeemCodeTest {

    @Test
    public void premiumLinkRedeemsItsCode() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://tevi.example/premium?action=active&code=GIFT-0000"));
            // callActivityOnNewIntent hands the link to the existing activity through onNewIntent,
            // the path a link takes while the app is already open, rather than starting a new
            // activity.
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(home, link);
            LauncherRun.settle(root, 10);
            CodeEntryFragment entry = LauncherRun.findFragment(homeFm, CodeEntryFragment.class);
            SaveFormBinding form = entry.getBinding();
            // The field holds the value of the link's code query parameter, so the entry was
            // opened from the link and not empty.
            assertEquals("GIFT-0000", form.inputField.getText().toString());
            form.submitButton.performClick();
            LauncherRun.settle(root, 20);
            // The refusal shows only as a toast carrying the server's text, so the latest toast is
            // read instead of a view.
            assertEquals("This code is not valid.", ShadowToast.getTextOfLatestToast());
            // The premium screen is a child of the code entry, so its absence here shows that a
            // refused code opens nothing.
            assertNull(LauncherRun.findFragment(entry.getChildFragmentManager(), PremiumDialogFragment.class));

            // setText replaces the prefilled code in the same binding.
            form.inputField.setText("PREMIUM-2026");
            form.submitButton.performClick();
            LauncherRun.settle(root, 10);
            PremiumDialogFragment premium = LauncherRun.findFragment(entry.getChildFragmentManager(), PremiumDialogFragment.class);
            assertNotNull(premium);
            List<String> texts = new ArrayList<>();
            // A dialog draws in its own window, so its texts are gathered from that window's decor
            // view and not the activity's.
            LauncherRun.collectTexts(premium.getDialog().getWindow().getDecorView(), texts);
            // The gathered texts are the failure message, so a miss shows what the screen did say.
            assertTrue(texts.toString(), texts.contains("Buy premium success"));
        } finally {
            server.stop();
        }
    }
}
