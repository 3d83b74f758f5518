package app.audio;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ui.binding.SwitchScreenBinding;

import com.drasavio.android.service.AudioModeService;
import com.drasavio.android.ui.home.live.core.LiveInfoManageFragment;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.login.EmailSignInTest;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, in the live room of the stand-in's Night Sky Club (event lv1): the room's options button opens the audio
 * mode sheet; its switch turned on and the sheet confirmed, the room plays audio only (the remote video is muted), and
 * once the viewer leaves the app the audio goes on in the audio mode service.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AudioOnlyModeTest {

    @Test
    public void audioModeSwitchesTheRoomToAudioOnly() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            Intent open = LauncherRun.openLive(home);
            ActivityController<NewGoLiveActivity> controller = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup();
            NewGoLiveActivity live = controller.get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);
            LiveInfoManageFragment info = LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class);
            assertFalse(live.viewModelOf().getAudioOnlyMode().getValue());

            info.bindingOf().optionsButton.performClick();
            LauncherRun.settle(root, 10);
            AudioSettingsFragment sheet = (AudioSettingsFragment) live.getSupportFragmentManager().findFragmentByTag("N");
            assertNotNull(sheet);
            SwitchScreenBinding binding = (SwitchScreenBinding) sheet.getBinding();
            binding.toggleSwitch.performClick();
            LauncherRun.settle(root, 5);
            binding.containerLayout.performClick();
            LauncherRun.settle(root, 10);
            assertTrue(live.viewModelOf().getAudioOnlyMode().getValue());
            assertTrue(live.getAudioOnlyBackground());

            // leaving the app keeps the live's audio in the foreground service, named after the channel
            controller.userLeaving();
            Intent service = shadowOf(live).getNextStartedService();
            assertNotNull(service);
            assertEquals(AudioModeService.class.getName(), service.getComponent().getClassName());
            assertEquals("Night Sky Club", service.getStringExtra("channel_name"));
        } finally {
            server.stop();
        }
    }
}
