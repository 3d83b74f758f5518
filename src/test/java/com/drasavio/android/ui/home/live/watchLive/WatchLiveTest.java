package com.drasavio.android.ui.home.live.watchLive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.space.SpaceFragment;

import com.drasavio.android.model.EventModel;
import com.drasavio.android.model.PlaybackModel;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, a space that is live (the stand-in's Night Sky Club, with its free live event): a tap on the space's avatar
 * joins the live, and the live room opens for the viewer with that event and the server's playback: its info page
 * shows the event. The event does not allow capture, so the viewer's window is kept secure, paused too.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WatchLiveTest {

    @Test
    public void tapOnALiveSpaceOpensItsLiveRoom() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            FragmentActivity space = LauncherRun.openSpace(home, "night", "Night Sky Club");
            shadowOf(space).getNextStartedActivity(); // what the space itself asked for
            LauncherRun.findFragment(space.getSupportFragmentManager(), SpaceFragment.class).getBinding2().avatarView.performClick();
            LauncherRun.settle(space.getWindow().getDecorView(), 30);
            Intent open = shadowOf(space).getNextStartedActivity();
            assertNotNull(open);
            assertEquals(NewGoLiveActivity.class.getName(), open.getComponent().getClassName());
            EventModel event = open.getParcelableExtra("KEY_EVENT_MODEL");
            assertEquals("Geminids from the hill, live", event.getTitle());
            assertEquals("Night Sky Club", event.getChannel().getName());
            // the playback the server answered for the event (core/v4/live/event/lv1/playback)
            PlaybackModel playback = open.getParcelableExtra("KEY_PLAYBACK_MODEL");
            assertEquals("viewer-lv1", playback.getViewerToken());
            assertEquals("space", open.getStringExtra("KEY_SOURCE"));
            // the live room started from that intent: the viewer's info page, with the event on screen
            ActivityController<NewGoLiveActivity> controller = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup();
            NewGoLiveActivity live = controller.get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            assertEquals("TYPE_WATCH_LIVE", live.viewModelOf().getLaunchType());
            assertNotNull(LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class));
            List<String> texts = new ArrayList<>();
            LauncherRun.collectTexts(root, texts);
            assertTrue(texts.toString(), texts.contains("Geminids from the hill, live") || texts.contains("Night Sky Club"));

            // the event does not allow capture: the window stays secure, also once the screen pauses (recents' snapshot)
            assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
            controller.pause();
            assertTrue((live.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        } finally {
            server.stop();
        }
    }
}
