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

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import app.chat2.DmChatFragment;
import app.ui.binding.ChannelItemBaseBinding;
import app.ui.binding.ContainerBinding5;
import com.drasavio.android.model.EventModel;
import com.drasavio.android.ui.MainActivity;
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity;
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity;
import com.drasavio.android.ui.login.EmailSignInTest;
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
 * Pushes as FCM hands them to the app's messaging service: a new message while the app is open shows its conversation
 * in the home screen's banner, whose tap opens the chat; a push about a space's new post shows the app's notification
 * with its title and text, and its tap starts the app, which opens that space; a live's push, whose tap opens its live room;
 * and, once the user has left the app, a new message's push shows the notification, whose tap opens that chat.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PushNotificationTest {

    @Test
    public void aChatPushShowsItsBannerAndASpacePushItsNotification() throws Exception {
        StandInServer server = new StandInServer(Paths.get("stubs/example/server/data.json"));
        try {
            MainActivity home = (MainActivity) EmailSignInTest.signIn(LauncherRun.launch(server.start(0)));
            MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
            Bundle message = new Bundle();
            message.putString("type", "new_message");
            message.putString("conversation_id", "dm1");
            message.putString("title", "Bea Lin");
            message.putString("body", "See you at the market at nine.");
            service.onMessageReceived(new RemoteMessage(message));
            LauncherRun.settle(20);
            ChannelItemBaseBinding banner = ((ContainerBinding5) home.getBinding()).headerLayout;
            assertEquals("See you at the market at nine.", banner.detailView.getText().toString());
            banner.rootLayout.performClick();
            LauncherRun.settle(10);
            DmChatFragment chat = LauncherRun.findFragment(home.getSupportFragmentManager(), DmChatFragment.class);
            assertEquals("dm1", chat.requireArguments().getString(DmChatFragment.ARG_ID));

            Bundle data = new Bundle();
            data.putString("type", "channel_subs");
            data.putString("channel_slug", "river-cafe");
            data.putString("title", "River Cafe");
            data.putString("body", "Fresh bread is out of the oven.");
            service.onMessageReceived(new RemoteMessage(data));
            LauncherRun.settle(5);
            List<Notification> shown = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            assertEquals(1, shown.size());
            assertEquals("River Cafe", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Fresh bread is out of the oven.", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
            Notification cafeNote = shown.get(0);
            // The tap starts the app with the notification's intent
            Activity opened = Robolectric.buildActivity(MainActivity.class, shadowOf(shown.get(0).contentIntent).getSavedIntent()).setup().get();
            LauncherRun.settle(10);
            Intent space = shadowOf(opened).getNextStartedActivity();
            assertNotNull(space);
            assertEquals(DetailChannelV2Activity.class.getName(), space.getComponent().getClassName());
            assertEquals("river-cafe", space.getStringExtra("KEY_CHANNEL_SLUG"));
            // A live's push: its tap opens the live room on that event
            Bundle live = new Bundle();
            live.putString("action", "join_live");
            live.putString("event_code", "lv1");
            live.putString("title", "Night Sky Club");
            live.putString("body", "Geminids from the hill, live");
            service.onMessageReceived(new RemoteMessage(live));
            LauncherRun.settle(5);
            shown = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            Notification liveNote = shown.get(shown.size() - 1);
            assertEquals("Geminids from the hill, live", liveNote.extras.getString(Notification.EXTRA_TEXT));
            opened = Robolectric.buildActivity(MainActivity.class, shadowOf(liveNote.contentIntent).getSavedIntent()).setup().get();
            LauncherRun.settle(10);
            Intent room = shadowOf(opened).getNextStartedActivity();
            assertNotNull(room);
            assertEquals(NewGoLiveActivity.class.getName(), room.getComponent().getClassName());
            assertEquals("lv1", ((EventModel) room.getParcelableExtra("KEY_EVENT_MODEL")).getCode());
            assertEquals("notification", room.getStringExtra("KEY_SOURCE"));
            // The space's notification, still shown, opens that space, not the live posted after it
            opened = Robolectric.buildActivity(MainActivity.class, shadowOf(cafeNote.contentIntent).getSavedIntent()).setup().get();
            LauncherRun.settle(10);
            space = shadowOf(opened).getNextStartedActivity();
            assertNotNull(space);
            assertEquals(DetailChannelV2Activity.class.getName(), space.getComponent().getClassName());
            assertEquals("river-cafe", space.getStringExtra("KEY_CHANNEL_SLUG"));

            // The user leaves the app (its activities stop): a new message's push then shows the app's notification,
            // whose tap opens the chat of that conversation
            for (Activity started : new java.util.ArrayList<>(ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED))) {
                InstrumentationRegistry.getInstrumentation().callActivityOnPause(started);
                InstrumentationRegistry.getInstrumentation().callActivityOnStop(started);
            }
            Bundle away = new Bundle();
            away.putString("type", "new_message");
            away.putString("conversation_id", "dm2");
            away.putString("title", "Linus T");
            away.putString("body", "Thanks for accepting.");
            service.onMessageReceived(new RemoteMessage(away));
            LauncherRun.settle(5);
            shown = shadowOf((NotificationManager) home.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
            Notification chatNote = shown.get(shown.size() - 1);
            assertEquals("Thanks for accepting.", chatNote.extras.getString(Notification.EXTRA_TEXT));
            MainActivity back = Robolectric.buildActivity(MainActivity.class, shadowOf(chatNote.contentIntent).getSavedIntent()).setup().get();
            LauncherRun.settle(20);
            chat = LauncherRun.findFragment(back.getSupportFragmentManager(), DmChatFragment.class);
            assertNotNull(chat);
            assertEquals("dm2", chat.requireArguments().getString(DmChatFragment.ARG_ID));
        } finally {
            server.stop();
        }
    }
}
