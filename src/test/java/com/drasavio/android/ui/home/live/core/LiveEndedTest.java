package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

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
 * room sees the event's status ENDED, closes, and opens the ended screen for that event, which shows its channel.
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
        } finally {
            server.stop();
        }
    }
}
