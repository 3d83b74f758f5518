/*
 * Starts signed out, opens a live event link over the started activity and expects the live room
 * fragment on that activity's fragment manager. The room's action button must be shown, and
 * clicking it must add the login sheet as a child of the room. The room itself must stay added, so
 * the sheet opens over the room rather than replacing it. The server is stopped in the finally
 * block whatever the outcome.
 */
package app.golive;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.MeetingSeatBinding;
import example.server.StandInServer;
import example.start.LauncherRun;
import login.LoginBottomSheet;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed out, a live event's link (/@<space>/event/<code>) opens the guest's live room over the home; its action
 * button opens the login sheet.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuestLiveRoomTest {

    @Test
    public void guestRoomAsksToLogIn() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity start = (FragmentActivity) LauncherRun.launch(server.start(0));
            LauncherRun.openLink(start, "event", "https://tevi.example/@night-sky/event/lv1");
            LauncherRun.settle(40);
            LiveRoomFragment room = LauncherRun.findFragment(start.getSupportFragmentManager(), LiveRoomFragment.class);
            assertNotNull(room);
            MeetingSeatBinding binding = (MeetingSeatBinding) room.getBinding();
            // isShown also needs every ancestor to be visible, which is stricter than checking the
            // button's own visibility.
            assertTrue(binding.actionButton.isShown());
            binding.actionButton.performClick();
            LauncherRun.settle(5);
            // The sheet is looked up in the room's child manager, so it must be the room that
            // opens it.
            assertNotNull(LauncherRun.findFragment(room.getChildFragmentManager(), LoginBottomSheet.class));
            assertTrue(room.isAdded());
        } finally {
            server.stop();
        }
    }
}
