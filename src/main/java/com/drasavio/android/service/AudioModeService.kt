/*
 * Keeps the app in the foreground while audio mode plays on a channel; onBind returns null, so
 * clients can only start it, not bind to it. onCreate registers a default-importance notification
 * channel on Android O and later. Each onStartCommand first copies the channel name, thumbnail and
 * event code from the intent extras into fields, then calls createNotification, which reads those
 * fields, so the copy must come first. createNotification registers a second, high-importance
 * channel and builds the notification that startForeground posts under id 3, and onDestroy takes
 * the service out of the foreground and removes that notification.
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

class AudioModeService : Service() {
    /**
     * Taken from the "channel_name" extra on each start and shown in the notification text; it
     * stays "" when the extra is absent.
     */
    private var channelName = ""
    private var channelThumb = ""
    private var eventCode = ""
    override fun onCreate() {
        // NotificationChannel exists only from API 26, so on older versions no channel is
        // registered here and notificationChannel is never initialized.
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

    override fun onDestroy() {
        stopForeground(true)
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        try{
            // A null intent, which the system passes when it recreates a START_STICKY service,
            // turns all three fields into "" through the safe calls and elvis defaults.
            channelName = intent?.extras?.getString("channel_name")?:""
            channelThumb = intent?.extras?.getString("channel_thumb")?:""
            eventCode = intent?.extras?.getString("event_code")?:""
            val notification = createNotification()
            if (SDK_INT >=  Build.VERSION_CODES.Q){
                // The three-argument startForeground that takes a service type exists from API 29,
                // and older versions use the two-argument form; MediaProjectFgService posts under
                // the same id 3.
                startForeground(3, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_MEDIA_PLAYBACK)
            } else {
                startForeground(
                    3,
                    notification
                )
            }
        }catch (_:Exception){}

        // This is returned even when the try block threw, so the system may recreate the service
        // after killing it and call onStartCommand again with a null intent.
        return START_STICKY
    }

    private lateinit var notificationChannel: NotificationChannel

    private val notificationHelper by lazy {
        NotificationManagerCompat.from(this)
    }

    private fun createNotification(): Notification {
        NotificationModel().eventCode = eventCode
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent and
        // replace its extras, and FLAG_IMMUTABLE keeps the sender from changing the intent.
        val returnResultIntent = NewGoLiveActivity.createChannelIntent(applicationContext).run {
            PendingIntent.getActivity(
                this@AudioModeService,
                0,
                this,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
            )
        }

        // The id is derived from the resource string: a string "live" gives the channel id
        // "liveService", and the notification below is posted on that channel.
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
        // If a channel with this id already exists, creating it again only updates its name and
        // description; its importance, sound and vibration keep their first values, so edits to
        // them reach existing installs only under a new id.
        notificationManager.createNotificationChannel(channel)

        val bitmap = LifecycleHelpers.downloadBitmap(channelThumb)

        // setOnlyAlertOnce stops later posts under the same id from sounding or vibrating again,
        // and tapping the notification fires the PendingIntent built from createChannelIntent.
        return NotificationCompat
            .Builder(this, channelId)
            .setContentTitle(getString(R.string.tevizen_live_streaming))
            .setContentText("Audio Mode is running on channel $channelName ")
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
