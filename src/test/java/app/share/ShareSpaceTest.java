package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user finds the River Cafe space through the spaces tab's search and shares it from the space's app bar:
 * "copy link" asks the server for the space's short link and puts it on the clipboard.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareSpaceTest {

    @Test
    public void copyLinkPutsTheSpacesShortLinkOnTheClipboard() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentActivity space = LauncherRun.openSpace(home, "river", "River Cafe");
            // the app bar's share icon
            space.findViewById(LauncherRun.id(space, "vg_detail_channel_share")).findViewById(LauncherRun.id(space, "vg_home_back_left")).performClick();
            LauncherRun.settle(20);
            ShareBottomSheet sheet = LauncherRun.findFragment(space.getSupportFragmentManager(), ShareBottomSheet.class);
            assertNotNull(sheet);
            // "copy link"
            sheet.getBinding().para11.performClick();
            LauncherRun.settle(20);
            ClipboardManager clipboard = (ClipboardManager) space.getSystemService(Context.CLIPBOARD_SERVICE);
            assertNotNull(clipboard.getPrimaryClip());
            assertEquals("https://short.example/river-cafe", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            // the link was asked for this space
            String asked = LauncherRun.read(base + "shortlink/api/v1/generate-link/");
            assertTrue(asked, asked.contains("\"utm_id\":\"c2\"") && asked.contains("\"utm_content\":\"space\""));
        } finally {
            server.stop();
        }
    }
}
