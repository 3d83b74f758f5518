package com.drasavio.android.ui.eventdetail.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;
import androidx.media3.common.Player;

import app.events.LiveDetailViewerDialog;
import app.ui.binding.ScreenBaseBinding2;
import app.ui.binding.ViewPlayerBinding;
import com.drasavio.android.R;
import com.drasavio.android.ui.login.EmailSignInTest;
import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A space's event link (/@<space>/event/<code>) handed to the signed-in app opens the event's viewer page; for an
 * ended event with a recording it plays the server's recording, and the controls' full-screen button opens the
 * full-screen player on that recording. Signed out, the link opens the same page as a dialog on the home
 * (app/events/LiveDetailViewerDialog), whose full-screen button does the same.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RecordingFullscreenTest {

    @Test
    public void recordingPlaysFullScreen() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            // Signed out, the link opens the same page as a dialog on the home, whose full-screen button opens the player
            FragmentActivity start = (FragmentActivity) LauncherRun.launch(server.start(0));
            String event = "https://tevi.example/@night-sky/event/rec1";
            LauncherRun.openLink(start, "event", event);
            LauncherRun.settle(40);
            LiveDetailViewerDialog dialog = LauncherRun.findFragment(start.getSupportFragmentManager(), LiveDetailViewerDialog.class);
            ScreenBaseBinding2 sheet = (ScreenBaseBinding2) dialog.getBinding();
            assertEquals("Last night's watch on the hill.", sheet.descriptionText.getText().toString());
            while (shadowOf(start).getNextStartedActivity() != null) {
                // what the start itself asked for
            }
            sheet.playerControls.findViewById(R.id.repeatToggleButton).performClick();
            Intent dialogFull = shadowOf(start).getNextStartedActivity();
            assertEquals(PlayerVideoFullscreenActivity.class.getName(), dialogFull.getComponent().getClassName());
            assertEquals("http://127.0.0.1:9/rec1.m3u8", dialogFull.getStringExtra("KEY_URL"));
            dialog.dismissAllowingStateLoss();
            LauncherRun.settle(2);

            FragmentActivity home = EmailSignInTest.signIn(start);
            while (shadowOf(home).getNextStartedActivity() != null) {
                // what the start itself asked for
            }
            LauncherRun.openLink(home, "event", event);
            LauncherRun.settle(40);
            Intent open = shadowOf(home).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(LiveDetailViewerActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("rec1", open.getStringExtra("KEY_EVENT_CODE"));

            LiveDetailViewerActivity viewer = Robolectric.buildActivity(LiveDetailViewerActivity.class, open).setup().get();
            LauncherRun.settle(viewer.getWindow().getDecorView(), 30);
            ScreenBaseBinding2 page = (ScreenBaseBinding2) viewer.getBinding();
            assertEquals("Last night's watch on the hill.", page.descriptionText.getText().toString()); // the server's event
            page.playerControls.findViewById(R.id.repeatToggleButton).performClick();
            Intent full = shadowOf(viewer).getNextStartedActivity();
            assertEquals(PlayerVideoFullscreenActivity.class.getName(), full.getComponent().getClassName());
            assertEquals("http://127.0.0.1:9/rec1.m3u8", full.getStringExtra("KEY_URL")); // the server's recording

            PlayerVideoFullscreenActivity player = Robolectric.buildActivity(PlayerVideoFullscreenActivity.class, full).setup().get();
            LauncherRun.settle(player.getWindow().getDecorView(), 5);
            Player shown = ((ViewPlayerBinding) player.getBinding()).playerView.getPlayer();
            assertNotNull(shown);
            assertEquals("http://127.0.0.1:9/rec1.m3u8", shown.getCurrentMediaItem().localConfiguration.uri.toString());
        } finally {
            server.stop();
        }
    }
}
