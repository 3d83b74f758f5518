/*
 * Glide passes the loaded bitmap to onResourceReady, which fills a NotificationBuilder from data
 * and falls back to the RemoteMessage's own notification fields before posting it. onLoadFailed
 * instead hands the same data, message and intent back to the service's showNotification.
 */
package app.notification

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.drasavio.android.model.NotificationModel
import com.drasavio.android.notification.MyFirebaseMessagingService
import notify.NotificationBuilder

/**
 * Receives the push's icon and shows the notification with it; when the icon fails or times out
 * the plain notification is shown instead.
 */
class NotificationImageTarget(
    private val service: MyFirebaseMessagingService,
    private val data: NotificationModel,
    private val message: RemoteMessage,
    private val intent: Intent?
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val builder = NotificationBuilder(service.applicationContext)
        // The title falls back from data.title to the message's notification title and then to the
        // fixed app name. The body falls back to an empty string.
        builder.title = data.title ?: message.notification?.title ?: "Velora"
        builder.body = data.body ?: (message.notification?.body ?: "")
        builder.setSmallIcon(2131755012)
        builder.setLargeIcon(resource)
        builder.color = 2131099953
        builder.applyDefaults()
        builder.appName = "Velora"
        builder.setSummary(service.applicationContext.getString(2132018168))
        builder.autoCancel = true
        // A null intent leaves builder.intent unassigned.
        intent?.let { builder.intent = it }
        builder.show()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        with(service) { showNotification(data, message, intent) }
    }

    /**
     * The target keeps no reference to the bitmap, so nothing needs releasing when Glide clears
     * it.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
