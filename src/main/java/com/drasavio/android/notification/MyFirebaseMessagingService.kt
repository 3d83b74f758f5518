/*
 * Receives Firebase Cloud Messaging pushes, turns their data payload into a NotificationModel and
 * decides how to surface it. The service context is first rebuilt in the locale saved in
 * SharedPrefsStore, so resource strings follow the app's language. Chat messages for the open
 * conversation, or sent while chat notifications are off, are dropped. Foreground chat and
 * lucky-wheel messages go to in-app listeners through LocalBroadcastManager. Everything else
 * becomes a system notification whose tap opens MainActivity with the model attached, and messages
 * with an icon path are finished asynchronously by a Glide image target.
 */
package com.drasavio.android.notification

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.drasavio.android.base.MainApplication as ContextHolder

import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.NotificationModel
import com.drasavio.android.ui.MainActivity

import device.DeviceInfo

import app.media.AppLogger
import app.media.NotificationStrings

import app.notification.NotificationImageTarget

import notify.NotificationBuilder

import app.prefs.SharedPrefsStore

class MyFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * This runs before the other callbacks, so the locale applied here governs every getString in
     * this service, and it also replaces the process-wide default locale list. If building the
     * configured context fails, the unmodified base is wrapped instead. If reading the locale
     * fails, base is attached directly.
     */
    override fun attachBaseContext(base: Context) {
        try {
            val locale = SharedPrefsStore.instance.getLocale()
            val context = try {
                val config = base.resources.configuration
                config.setLocale(locale)
                val localeList = android.os.LocaleList(locale)
                android.os.LocaleList.setDefault(localeList)
                config.setLocales(localeList)
                ContextWrapper(base.createConfigurationContext(config))
            } catch (_: Exception) {
                ContextWrapper(base)
            }
            super.attachBaseContext(context)
        } catch (_: Exception) {
            super.attachBaseContext(base)
        }
    }

    override fun onMessageReceived(message: RemoteMessage) {

        var type = message?.data?.getOrDefault("type", "")
        // Chat messages are dropped while their conversation is open or chat notifications are off
        if(type == "new_message") {
            // The open conversation id and the mute switch are read from a private preferences
            // file. The message is matched by conversation_id, not by channel_slug.
            val mPrefsNew = getSharedPreferences("TeviChat", MODE_PRIVATE)
            var channelSlug = message?.data?.getOrDefault("conversation_id", "")
            var channelCurrent = mPrefsNew.getString("KEY_CURRENT_CONVERSATION", "")
            val offChatNotification = mPrefsNew.getBoolean("KEY_OFF_CHAT_NOTIFICATION", false)
            if (channelCurrent == channelSlug || offChatNotification == true) {
                return
            }
        }


        super.onMessageReceived(message);
        val builder: NotificationBuilder
        var intent: Intent? = null
        val notificationData = NotificationModel()

        // Each known data key is copied only when present, so absent keys leave the
        // NotificationModel defaults in place.
        message?.data?.let {
            val data = it
            if (data.containsKey("action")) {
                notificationData.action = data["action"] ?: ""
            }
            if (data.containsKey("event_code")) {
                val eventCode = data["event_code"]
                notificationData.eventCode = eventCode ?: ""
            }

            if (data.containsKey("link")) {
                notificationData.link = data["link"]
            }
            if (data.containsKey("clickable_url")) {
                notificationData.clickableUrl = data["clickable_url"]
            }
            if (data.containsKey("is_free")) {
                notificationData.isFree = data["is_free"]
            }
            if (data.containsKey("type")) {
                notificationData.type = data["type"]
            }
            if (data.containsKey("icon_url")) {
                notificationData.iconUrl = data["icon_url"]
            }

            // The data-payload title and body win over the notification payload. For example, data
            // title "Hi" with notification title "Hello" yields "Hi"; without a data title,
            // "Hello" is used.
            if (data.containsKey("title")) {
                notificationData.title = message?.data?.get("title")
            } else {
                notificationData.title = message?.notification?.title
            }
            if (data.containsKey("body")) {
                notificationData.body = message?.data?.get("body")
            } else {
                notificationData.body = message?.notification?.body
            }

            if (data.containsKey("channel_slug")) {
                notificationData.channelSlug = data["channel_slug"]
            }
            if (data.containsKey("conversation_id")) {
                notificationData.conversationId = data["conversation_id"]
            }
            if (data.containsKey("message_id")) {
                notificationData.messageId = data["message_id"]
            }

            if (data.containsKey("template_id")) {
                notificationData.templateId = data["template_id"]
            }

            // Localized texts from the template replace the raw title and body
            notificationData.templateId?.let { tId ->
                val vars = NotificationStrings.parseVariables(data["variables"])
                // A localized text replaces the payload text only when NotificationStrings returns
                // non-null for this template id and its parsed variables. Body and title are
                // looked up independently.
                NotificationStrings.getLocalizedBody(this, tId, vars)?.let { notificationData.body = it }
                NotificationStrings.getLocalizedTitle(this, tId, vars)?.let { notificationData.title = it }
            }
        }
        // While the app is in the foreground, a chat message is not shown as a system
        // notification. Instead, the whole model is broadcast locally for the running UI.
        if(notificationData.type == "new_message"
                && MainApplication.isAppInForeground
                ) {
            try {

                val broadcast = Intent("COMMOM_EVENT_FILTER")
                broadcast.putExtra("event", "message_notify")
                broadcast.putExtra("data", notificationData)
                LocalBroadcastManager.getInstance(ContextHolder.getAppContext()).sendBroadcast(broadcast)

            }catch (e: Exception){
                AppLogger.error("MainViewModel - sendBroadcast - COMMOM_BALANCE_CHANGE $e")
            }

        } else if(notificationData.type == "common" && notificationData.clickableUrl?.contains("lucky-wheel") == true
                && MainApplication.isAppInForeground
                ){
            // A foreground common message whose clickable URL contains lucky-wheel is also
            // delivered in-app, on a separate action, instead of as a notification.
            try {
                val broadcast = Intent("NOTIFICATION_EVENT_FILTER")
                broadcast.putExtra("event", "message_in_app")
                broadcast.putExtra("data", notificationData)
                LocalBroadcastManager.getInstance(ContextHolder.getAppContext()).sendBroadcast(broadcast)

            }catch (e: Exception){
                e.printStackTrace()
            }
        } else {

            // Every remaining message, including chat while the app is in the background, gets a
            // tap intent to MainActivity. The model rides along as a Parcelable under
            // intent_live_notification.
            val baseIntent = Intent(this, MainActivity::class.java)
            val bun = Bundle()
            bun.putParcelable("intent_live_notification", notificationData)
            baseIntent.putExtras(bun)
            intent = baseIntent

            // A redirect_link action also sends a live_change event to local listeners before the
            // notification is built. A failure here is only logged and does not stop the
            // notification.
            if(notificationData.action == "redirect_link") {
                try {

                    val broadcast = Intent("COMMOM_EVENT_FILTER");
                    broadcast.putExtra("event", "live_change");
                    LocalBroadcastManager.getInstance(ContextHolder.getAppContext()).sendBroadcast(broadcast)

                }catch (e: Exception){
                    AppLogger.error("MainViewModel - sendBroadcast - COMMOM_BALANCE_CHANGE $e")
                }
            }

            // Pinning the package keeps the intent inside this app. The flags start a new task and
            // clear any existing one, so a tap opens MainActivity on a fresh stack.
            intent?.setPackage("com.drasavio.android")
            intent?.flags = (Intent.FLAG_ACTIVITY_CLEAR_TOP
                    or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK)

            // An icon path takes priority over a notification image. It is appended to
            // DeviceInfo's image base URL and fetched as a 200x200 center-cropped bitmap with a
            // 10000 ms timeout.
            if(notificationData.iconUrl != null && (notificationData.iconUrl?.length ?: 0) > 0) {
                Glide.with(applicationContext)
                        .asBitmap()
                        .timeout(10000)
                        .override(200, 200)
                        .centerCrop()
                        .load(DeviceInfo.getImageBaseUrl() + notificationData.iconUrl)
                        .into(NotificationImageTarget(this, notificationData, message, intent))
                // Returning here leaves display to NotificationImageTarget, which is handed the
                // model, message and tap intent. Nothing is shown synchronously on this path.
                return
            } else if(message.notification?.imageUrl != null){
                builder = NotificationBuilder(applicationContext)
                // The title falls back from the model, to the notification payload, to a fixed app
                // name. The body falls back to the payload body and then to an empty string.
                builder.title = notificationData.title ?: message.notification?.title ?: "Velora"
                builder.body = notificationData.body ?: (message.notification?.body ?: "")
                builder.setSmallIcon(2131755012)

                // The payload's image URL becomes the large icon as a string. Only this branch
                // sets a custom layout.
                builder.setLargeIcon("${message.notification?.imageUrl}")

                builder.color = 2131099953
                builder.applyDefaults()
                builder.appName = "Velora"
                builder.setSummary(applicationContext.getString(2132018168))
                builder.autoCancel = true
                intent?.let {
                    builder.intent = it
                }
                builder.layout = 2131559391
                builder.show()
            } else {
                // With no image, the notification keeps the same title, body, icon, colour and
                // summary settings, without the large icon or custom layout.
                builder = NotificationBuilder(applicationContext)
                builder.title = notificationData.title ?: message.notification?.title ?: "Velora"
                builder.body = notificationData.body ?: (message.notification?.body ?: "")
                builder.setSmallIcon(2131755012)
                builder.color = 2131099953
                builder.applyDefaults()
                builder.appName = "Velora"
                builder.setSummary(applicationContext.getString(2132018168))
                builder.autoCancel = true
                intent?.let {
                    builder.intent = it
                }
                builder.show()
            }
        }

    }

    /**
     * Builds the same imageless notification as the last branch of onMessageReceived, with
     * identical title and body fallbacks. Any exception from building or showing is caught and
     * logged rather than thrown.
     */
    fun MyFirebaseMessagingService.showNotification(
        data: NotificationModel,
        remoteMessage: RemoteMessage,
        intent: Intent?
    ) {
        try {
            val builder: NotificationBuilder = NotificationBuilder(applicationContext)
            builder.title = data.title ?: remoteMessage.notification?.title ?: "Velora"
            builder.body = data.body ?: (remoteMessage.notification?.body ?: "")
            builder.setSmallIcon(2131755012)
            builder.color = 2131099953
            builder.applyDefaults()
            builder.appName = "Velora"
            builder.setSummary(applicationContext.getString(2132018168))
            builder.autoCancel = true
            intent?.let { builder.intent = it }
            builder.show()
        } catch (e: Exception) {
            AppLogger.error("Failed to show notification: ${e.message}")
        }
    }

}
