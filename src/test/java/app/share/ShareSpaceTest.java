package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.space2.HomeFragment;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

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
            ((BottomNavigationView) home.findViewById(0x7f0a011b)).setSelectedItemId(LauncherRun.id(home, "page_2"));
            LauncherRun.settle(20);
            View tab = LauncherRun.findFragment(home.getSupportFragmentManager(), HomeFragment.class).getView();
            tab.findViewById(LauncherRun.id(home, "vg_my_channel_more")).performClick();
            LauncherRun.settle(10);
            View search = ShadowDialog.getLatestDialog().getWindow().getDecorView();
            ((EditText) search.findViewById(LauncherRun.id(home, "id_7f0a049b"))).setText("river");
            LauncherRun.settle(20);
            shadowOf(home).getNextStartedActivity(); // what the start itself asked for
            LauncherRun.tapped(search, "River Cafe").performClick();
            LauncherRun.settle(10);
            Intent open = shadowOf(home).getNextStartedActivity();
            FragmentActivity space = (FragmentActivity) Robolectric.buildActivity(Class.forName(open.getComponent().getClassName()).asSubclass(Activity.class), open).setup().get();
            LauncherRun.settle(40);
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
