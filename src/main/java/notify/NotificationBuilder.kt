/*
 * Gathers the text, icons, colour, layout and tap intent of a push notification in mutable fields,
 * and show() builds and posts it in one pass. The fields can be set in any order before show(),
 * which reads them all at that moment. show() creates the channel on Android O and later, fetches
 * a large icon by URL when no bitmap was given, and posts under an id taken from the clock.
 */
package notify

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.notify.NotificationUtil
import com.bumptech.glide.Glide

/**
 * Collects the parts of one push notification and posts it on show(); the app name doubles as
 * the notification channel.
 */
class NotificationBuilder(private val context: Context) {
    var title: String = ""
    var body: String = ""
    /**
     * Holds a colour resource id, not a colour value; 0 keeps the system colour.
     */
    var color: Int = 0
    var appName: String = ""
    var autoCancel: Boolean = false
    var intent: Intent? = null
    /**
     * Holds a layout resource for the expanded view; 0 means none.
     */
    var layout: Int = 0
    private var smallIcon = 0
    private var largeIconUrl: String? = null
    private var largeIcon: Bitmap? = null
    private var summary: String? = null
    private var defaults = false

    fun setSmallIcon(resId: Int) {
        smallIcon = resId
    }

    fun setLargeIcon(url: String) {
        largeIconUrl = url
    }

    /**
     * A bitmap set here is used instead of any URL passed to setLargeIcon(url).
     */
    fun setLargeIcon(bitmap: Bitmap) {
        largeIcon = bitmap
    }

    fun setSummary(text: String) {
        summary = text
    }

    /** Sound, vibration and lights of the device, at high priority. */
    fun applyDefaults() {
        defaults = true
    }

    fun show() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationUtil.createChannel(appName, NotificationManager.IMPORTANCE_HIGH, appName)
            )
        }
        val notification = NotificationCompat.Builder(context, appName)
            .setContentTitle(title)
            .setContentText(body)
            .setSmallIcon(smallIcon)
            .setSubText(summary)
            .setAutoCancel(autoCancel)
        if (color != 0) notification.color = ContextCompat.getColor(context, color)
        if (defaults) {
            notification.setDefaults(NotificationCompat.DEFAULT_ALL).priority = NotificationCompat.PRIORITY_HIGH
        }
        // A URL icon is fetched here; the caller runs on the messaging worker thread.
        val icon = largeIcon ?: largeIconUrl?.let {
            try {
                // submit().get() blocks until the image loads; any failure just leaves the
                // notification without a large icon.
                Glide.with(context).asBitmap().load(it).submit().get()
            } catch (e: Exception) {
                null
            }
        }
        if (icon != null) notification.setLargeIcon(icon)
        if (layout != 0) notification.setCustomBigContentView(RemoteViews(context.packageName, layout))
        // The milliseconds are truncated to an Int. The same number is the PendingIntent request
        // code, so each notification keeps its own intent under FLAG_UPDATE_CURRENT.
        val id = System.currentTimeMillis().toInt()
        intent?.let {
            notification.setContentIntent(
                PendingIntent.getActivity(
                    context, id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
            )
        }
        manager.notify(id, notification.build())
    }
}
