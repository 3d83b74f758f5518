package com.drasavio.android.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.google.firebase.messaging.RemoteMessage;

import example.server.StandInServer;
import example.start.LauncherRun;

import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * A push about a space's new post, as FCM hands it to the app's messaging service, shows the app's notification with
 * its title and text; its tap starts the app, which opens that space.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationTest {

    @Test
    public void aSpacePushIsShownAndItsTapOpensTheSpace() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            Activity home = LauncherRun.launch(server.start(0));
            Bundle data = new Bundle();
            data.putString("type", "channel_subs");
            data.putString("channel_slug", "river-cafe");
            data.putString("title", "River Cafe");
            data.putString("body", "Fresh bread is out of the oven.");
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(new RemoteMessage(data));
            LauncherRun.settle(5);
            List<Notification> shown = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("River Cafe", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Fresh bread is out of the oven.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
            // The tap starts the app with the notification's intent
            Activity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(shown.get(0).contentIntent).getSavedIntent()).setup().get();
            LauncherRun.settle(10);
            Intent space = shadowOf(opened).getNextStartedActivity();
            assertNotNull(space);
            assertEquals(DetailChannelV2Activity.class.getName(), space.getComponent().getClassName());
            assertEquals("river-cafe", space.getStringExtra("KEY_CHANNEL_SLUG"));
        } finally {
            server.stop();
        }
    }
}
