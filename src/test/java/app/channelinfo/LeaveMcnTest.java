/*
 * Walks two drawer flows against the server loaded from the JSON data file, each signed in by
 * email first. The server is stopped in finally, so a failed assertion still shuts it down. The
 * first flow goes drawer, space settings, a refresh, the footer row, and then the MCN details; it
 * taps the visible request text and checks that a fragment tagged with the receipt destination's
 * name was added. The second taps the drawer's MCN button and finds the details among the drawer
 * menu's child fragments rather than the activity's. Each click is followed by settle, so
 * transactions and replies finish before the next lookup.
 */
package app.channelinfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.account.ProfileMainFragment;
import app.adapters.ToggleSettingsFragment;
import app.ui.binding.HeaderBinding;
import app.ui.binding.SettingsScreenBinding;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A signed-in user whose space is in an MCN opens the drawer's space settings, pulls it to load the space and taps
 * its MCN row: the MCN's details show its pending leave request from the server, and a tap on the request sends it
 * and opens its receipt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LeaveMcnTest {

    @Test
    public void mcnDetailsSendLeaveRequest() throws Exception {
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
            // Asserting the listener first makes a missing one fail here, instead of letting
            // performClick below do nothing.
            assertTrue(binding.footerText.hasOnClickListeners());
            binding.footerText.performClick();
            LauncherRun.settle(root, 10);
            McnDetailFragment detail = LauncherRun.findFragment(homeFm, McnDetailFragment.class);
            // The details fragment's binding is cast to the header binding; its subtitle text is
            // the pending request that is tapped.
            View request = ((HeaderBinding) detail.getBinding()).subtitleText;
            assertEquals(View.VISIBLE, request.getVisibility());
            request.performClick();
            LauncherRun.settle(root, 10);
            // The receipt is found by the name of the destination enum, used as the fragment tag.
            assertNotNull(homeFm.findFragmentByTag(Dest.RECEIPT.name()));
        } finally {
            server.stop();
        }
    }

    @Test
    public void drawerMcnRowOpensTheMcnDetails() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            LauncherRun.openDrawer(home);
            ProfileMainFragment menu = LauncherRun.findFragment(home.getSupportFragmentManager(), ProfileMainFragment.class);
            menu.getBinding2().mcnButton.performClick();
            // This overload of settle takes only a count, with no root view.
            LauncherRun.settle(10);
            // The details open inside the drawer menu fragment, so they are looked up in its child
            // fragment manager.
            assertNotNull(LauncherRun.findFragment(menu.getChildFragmentManager(), McnDetailFragment.class));
        } finally {
            server.stop();
        }
    }
}
