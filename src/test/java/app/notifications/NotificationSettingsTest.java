/*
 * Drives a signed-in home screen against a server loaded from a JSON data file, opens the drawer
 * and taps the profile fragment's notification settings button. It then collects every text in the
 * settings fragment's list and expects two type names, "Comment Updates" and "Gift Updates". Next
 * it clicks the switch in the row at adapter position 1. Finally it reads the notification-setting
 * endpoint and checks that the first entry of its data array has id t2 and active true. The server
 * is stopped in finally, so a failed assertion still stops it.
 */
package app.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.drasavio.android.ui.login.EmailSignInTest;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.account.ProfileMainFragment;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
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
 * A signed-in user taps the drawer's Notification settings row: the server's notification types are
 * listed, and switching one on sends the change to the server.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationSettingsTest {

    @Test
    public void listsTheTypesAndSendsAToggle() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            FragmentManager homeFm = home.getSupportFragmentManager();
            View root = home.getWindow().getDecorView();
            LauncherRun.openDrawer(home);
            // Clicking the button starts the settings fragment, which is looked up only after
            // settling.
            LauncherRun.findFragment(homeFm, ProfileMainFragment.class).getBinding2().notificationSettingsButton.performClick();
            // Settling lets the click's fragment transaction and list loading finish before the
            // recycler view is read.
            LauncherRun.settle(root, 20);
            RecyclerView list = LauncherRun.findFragment(homeFm, SettingsNotificationFragment.class).getBinding().recyclerView;
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(list, texts);
            // The message is the whole list of collected texts, so a failure shows what was
            // actually listed.
            assertTrue(texts.toString(), texts.contains("Comment Updates") && texts.contains("Gift Updates"));
            // Gift Updates is off; its switch turns it on
            LauncherRun.find(list.findViewHolderForAdapterPosition(1).itemView, SwitchCompat.class, null).performClick();
            LauncherRun.settle(root, 20);
            // This reads back from the server what the toggle sent; only the first element of the
            // data array is checked.
            JsonObject sent = JsonParser.parseString(LauncherRun.read(base + "notification/v1/notification-setting/"))
                    .getAsJsonObject().getAsJsonArray("data").get(0).getAsJsonObject();
            assertEquals("t2", sent.get("id").getAsString());
            assertTrue(sent.get("active").getAsBoolean());
        } finally {
            // Without this stop, the started server would outlive a failing test.
            server.stop();
        }
    }
}
