/*
 * Runs MyFirebaseMessagingService under Robolectric with a plain Application, writes the chat
 * state to shared preferences, delivers one new_message push for conversation dm1 and counts the
 * notifications that the NotificationManager shadow then holds. Both cases expect none.
 */
package com.drasavio.android.notification;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A chat push shows nothing while its conversation is open or while chat notifications are off. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the job tests' sandbox, so no second one is built
@Config(application = Application.class) // the check runs before anything of the app is needed
public class MyFirebaseMessagingServiceTest {

    private static int shownAfterChatPush(String openConversation, boolean chatNotificationsOff) {
        Application app = RuntimeEnvironment.getApplication();
        // commit writes the preferences synchronously, so both values are stored before the
        // service is built and the push arrives.
        app.getSharedPreferences("TeviChat", Context.MODE_PRIVATE).edit()
                .putString("KEY_CURRENT_CONVERSATION", openConversation)
                .putBoolean("KEY_OFF_CHAT_NOTIFICATION", chatNotificationsOff).commit();
        MyFirebaseMessagingService service = Robolectric.buildService(MyFirebaseMessagingService.class).create().get();
        Bundle message = new Bundle();
        message.putString("type", "new_message");
        message.putString("conversation_id", "dm1");
        message.putString("title", "Bea Lin");
        message.putString("body", "See you at nine.");
        // The RemoteMessage is built from a Bundle holding the push's data keys, and
        // onMessageReceived is called directly instead of going through FCM.
        service.onMessageReceived(new RemoteMessage(message));
        // Counts every notification posted so far, through the NotificationManager shadow.
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().size();
    }

    @Test
    public void theOpenConversationsPushIsDropped() {
        // The open conversation matches the push's conversation, so it is dropped even though chat
        // notifications are on.
        assertEquals(0, shownAfterChatPush("dm1", false));
    }

    @Test
    public void chatPushesAreDroppedWhileTurnedOff() {
        // A different conversation is open, but chat notifications are off, so the push for dm1 is
        // still dropped.
        assertEquals(0, shownAfterChatPush("dm7", true));
    }
}
