/*
 * Keeps the app in the foreground with the media projection service type while a screen share
 * runs, and publishes that state through the static isRunning flow. Each onStartCommand copies the
 * channel name, thumbnail and event code from the intent extras, builds a notification from them
 * in createNotification, posts it under id 3, and only then sets isRunning to true. onDestroy sets
 * isRunning back to false and removes the notification. onCreate registers a default-importance
 * channel on Android O and later, while the notification is posted on the second, high-importance
 * channel that createNotification registers.
 */
package com.drasavio.android.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.bumptech.glide.LifecycleHelpers
import com.drasavio.android.R
import com.drasavio.android.model.NotificationModel
import com.drasavio.android.ui.home.live.core.NewGoLiveActivity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Foreground service for media projection context
 */
class MediaProjectFgService : Service() {
    companion object {
        /** Whether a screen live is connected: true while this service holds its screen-share session. */
        @JvmField val isRunning = MutableStateFlow(false)
    }

    private var channelName = ""
    private var channelThumb = ""
    private var eventCode = ""
    override fun onCreate() {
        super.onCreate()
        // NotificationChannel exists only from API 26, so on older versions this channel is
        // skipped and notificationChannel stays uninitialized.
        if (SDK_INT >= Build.VERSION_CODES.O){
            notificationChannel = applicationContext.getString(R.string.channel_live_stream_service).run {
                NotificationChannel(this, this, NotificationManager.IMPORTANCE_DEFAULT).apply {
                    enableLights(false)
                    setShowBadge(false)
                }
            }
            notificationHelper.createNotificationChannel(notificationChannel)
        }
    }

    private lateinit var notificationChannel: NotificationChannel

    private val notificationHelper by lazy {
        NotificationManagerCompat.from(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is reset on every destroy, including one that follows a start which threw before
        // the flag became true.
        isRunning.value = false
        stopForeground(true)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try{
            // intent!! throws on a null intent, and the catch below swallows the exception, so no
            // notification is posted and isRunning stays false.
            channelName = intent!!.extras?.getString("channel_name")?:""
            channelThumb = intent.extras?.getString("channel_thumb")?:""
            eventCode = intent.extras?.getString("event_code")?:""
            val notification = createNotification()
            if (SDK_INT >=  Build.VERSION_CODES.Q){
                // The typed three-argument startForeground exists from API 29; older versions fall
                // back to the untyped call with the same id 3 that AudioModeService uses.
                startForeground(3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PROJECTION)
            } else {
                startForeground(3, notification)
            }
            // The flag is set only after startForeground returned without throwing, so any failure
            // in the steps above leaves it false.
            isRunning.value = true
        }catch (_:Exception){}
        // Unlike START_STICKY, this tells the system not to recreate the service after it kills
        // it, so isRunning becomes true again only after a new explicit start.
        return START_NOT_STICKY
    }

    private fun createNotification(): Notification {
        NotificationModel().eventCode = eventCode
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and replaces its extras
        // on each call, and FLAG_IMMUTABLE keeps the sender from changing the intent.
        val returnResultIntent = NewGoLiveActivity.createChannelIntent(applicationContext).run {
            PendingIntent.getActivity(
                this@MediaProjectFgService,
                0,
                this,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        // A resource string "live" gives the channel id "liveService", and the builder below posts
        // on that channel.
        val channelId = applicationContext.getString(R.string.channel_live_stream_service).run {
            "${this}Service"
        }

        val channel = getString(R.string.live_streaming_notification).run {
            NotificationChannel(
                channelId, this, NotificationManager.IMPORTANCE_HIGH
            ).apply {
                setSound(null, null)
                enableVibration(true)
                setShowBadge(true)
                vibrationPattern = longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
            }
        }

        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // When a channel with this id already exists, only its name and description are updated;
        // importance, sound and vibration keep their first values.
        notificationManager.createNotificationChannel(channel)

        val bitmap = LifecycleHelpers.downloadBitmap(channelThumb)

        // setOnlyAlertOnce stops reposts under the same id from alerting again, and tapping the
        // notification opens the activity intent from createChannelIntent.
        return NotificationCompat
            .Builder(this, channelId)
            .setContentTitle(getString(R.string.share_screen_title))
            .setContentText("ShareScreen Mode is running on channel $channelName ")
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_notification_white)
            .setLargeIcon(bitmap)
            .setChannelId(channelId)
            .setOnlyAlertOnce(true)
            .setWhen(System.currentTimeMillis())
            .setContentIntent(returnResultIntent)
            .build()
    }
}
