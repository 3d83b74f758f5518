package com.drasavio.android.ui.home.live.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import app.ui.binding.SettingsBinding4;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.login.EmailSignInTest;
import com.ss.avframework.live.statistics.VeLiveObserverWrapper;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Signed in, the host opens the app's create-live link (#create_live) with the camera and microphone allowed and, on
 * the go-live screen's start page, taps the go-live button: the live's config is fetched and the live is created and
 * started on the server at once (core/v4/events/quick-live), from the phone (live_source mobile); the host is taken
 * to the live's page and the room starts streaming, up to the streaming SDK's licence, which it refuses here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GoLiveStartTest {

    @Test
    public void goLiveButtonStartsAQuickLive() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            String base = server.start(0);
            FragmentActivity home = EmailSignInTest.signIn(LauncherRun.launch(base));
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
            shadowOf(home).getNextStartedActivity(); // what the start itself asked for
            MainActivity.routeUri((MainActivity) home, Uri.parse("https://example.com/night#create_live"), false);
            LauncherRun.settle(home.getWindow().getDecorView(), 10);
            Intent open = shadowOf(home).getNextStartedActivity();
            assertEquals(NewGoLiveActivity.class.getName(), open.getComponent().getClassName());
            NewGoLiveActivity live = Robolectric.buildActivity(NewGoLiveActivity.class, open).setup().get();
            View root = live.getWindow().getDecorView();
            LauncherRun.settle(root, 30);

            // The start page's go-live button.
            NewMainLiveFragment start = LauncherRun.findFragment(live.getSupportFragmentManager(), NewMainLiveFragment.class);
            assertNotNull(start);
            ((SettingsBinding4) DataBindingUtil.getBinding(start.getView())).headerLayout.performClick();
            for (int i = 0; i < 50 && !live.isStreaming(); i++) LauncherRun.settle(root, 1); // the push itself starts 1 s later

            // The server created the host's live from the phone, and the room holds it.
            String quick = read(base + "core/v4/events/quick-live/");
            assertTrue(quick, quick.contains("\"live_source\":\"mobile\""));
            assertEquals("ql1", live.viewModelOf().event.getCode());

            // The host is taken to the live's page, and the room starts streaming the new live with a pusher whose
            // licence the streaming SDK refuses (no licence here).
            assertNotNull(LauncherRun.findFragment(live.getSupportFragmentManager(), LiveInfoManageFragment.class));
            assertTrue(live.isStreaming());
            assertEquals("ql1", live.viewModelOf().hostPlayback.getLiveChannel());
            assertNotNull(live.getLivePusher());
            assertFalse(VeLiveObserverWrapper.checkLicense());
        } finally {
            server.stop();
        }
    }

    private static String read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setRequestProperty("Authorization", "Bearer user-local");
        try (InputStream in = connection.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
