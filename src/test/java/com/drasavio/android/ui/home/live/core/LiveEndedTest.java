package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.live.RoomSocketTest;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, a viewer joins the stand-in's Night Sky Club live (event lv1) after it has ended on the server: the live
 * room sees the event's status ENDED, closes, and opens the ended screen for that event, which shows its channel. A
 * viewer who watches it when the host ends it gets the same screen once the room's socket pushes the ended status
 * (live_status).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveEndedTest {

    @Test
    public void endedLiveOpensTheEndedScreen() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            // the host has ended the live
            assertEquals(200, LauncherRun.post(base + "core/v3/channel/channels/night-sky/",
                    "{\"lives\": [{\"code\": \"lv1\", \"title\": \"Geminids from the hill, live\", \"status\": \"ENDED\", \"price\": \"0\","
                        + " \"host\": 3, \"host_uid\": \"u3\", \"channel\": {\"id\": \"c3\", \"slug\": \"night-sky\", \"name\": \"Night Sky Club\"}}]}"));

            NewGoLiveActivity live = LauncherRun.enterLive(home, null);
            LauncherRun.settle(live.getWindow().getDecorView(), 20);
            showsTheEndedScreen(live);
        } finally {
            server.stop();
        }
    }

    @Test
    public void endedStatusPushedWhileWatchingOpensTheEndedScreen() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            NewGoLiveActivity live = LauncherRun.enterLive(home, base + "user");
            LauncherRun.settle(live.getWindow().getDecorView(), 20);
            assertNull(shadowOf(live).getNextStartedActivity());
            // the host ends the live: the room's socket pushes its ended status
            RoomSocketTest.push(live.viewModelOf().socketClient.socket, "live_status", "{\"live_status\":\"ended\",\"updated_at_ts\":1765623600000}");
            LauncherRun.settle(live.getWindow().getDecorView(), 10);
            showsTheEndedScreen(live);
        } finally {
            server.stop();
        }
    }

    /** The room has closed and started the ended screen for lv1, which shows the live's channel. */
    private static void showsTheEndedScreen(NewGoLiveActivity live) throws Exception {
        Intent ended = shadowOf(live).getNextStartedActivity();
        assertNotNull(ended);
        assertEquals(EndLiveActivity.class.getName(), ended.getComponent().getClassName());
        assertTrue(live.isFinishing());
        EndLiveActivity screen = Robolectric.buildActivity(EndLiveActivity.class, ended).setup().get();
        EventModel event = screen.getEventModel();
        assertEquals("lv1", event.getCode());
        assertEquals("Night Sky Club", screen.getChannelInfoModel().getName());
        // the screen shows the ended live's channel
        LauncherRun.settle(screen.getWindow().getDecorView(), 10);
        List<String> texts = new ArrayList<>();
        LauncherRun.collectTexts(screen.getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Night Sky Club"));
    }
}
