package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import bindings.NewGoLiveBinding;

import com.drasavio.android.ui.login.EmailSignInTest;
import com.drasavio.commoncomponents.meeting.revise.NewSeatContainerView;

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
 * A viewer in a multi-guest live (the stand-in's Night Sky Club, event lv1, whose layout on the server is P2, two seats,
 * with the host and the guest Orion Vale on them): the live room loads the event's layout and publishers from the
 * server (core/v4/live/event/lv1/layout), lays its seat grid out in that layout and shows who sits on each seat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MultiGuestSeatsTest {

    @Test
    public void viewerSeesTheHostAndGuestOnTheSeats() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            // the room's socket host on this machine (no socket server answers there): the seats come over HTTP
            NewGoLiveActivity live = LauncherRun.enterLive(home, "http://127.0.0.1:9/user");
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            assertEquals("TYPE_WATCH_LIVE", live.viewModelOf().getLaunchType());

            // the seat grid, laid out in the server's layout, holds the host's and the guest's seats, in their order
            NewSeatContainerView seats = ((NewGoLiveBinding) live.getBinding()).seatContainer;
            assertEquals("P2", seats.getSeatLayout());
            assertEquals(2, seats.getChildCount());
            assertEquals(3, seats.getChildAt(0).getId()); // the host's seat (publisher 3)
            assertEquals(7, seats.getChildAt(1).getId()); // the guest's seat (publisher 7)
            List<String> host = new ArrayList<>();
            LauncherRun.collectTexts(seats.getChildAt(0), host);
            assertTrue(host.toString(), host.contains("Night Sky Club"));
            List<String> guest = new ArrayList<>();
            LauncherRun.collectTexts(seats.getChildAt(1), guest);
            assertTrue(guest.toString(), guest.contains("Orion Vale"));
            // and on the viewer's screen
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(root, texts);
            assertTrue(texts.toString(), texts.contains("Orion Vale"));
            // the viewer is not on a seat
            assertTrue(live.viewModelOf().isViewer());
        } finally {
            server.stop();
        }
    }
}
