package notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Tells [onResult] whether the app may show notifications. */
fun checkNotificationsEnabled(context: Context, onResult: (Boolean) -> Unit) {
    onResult(NotificationManagerCompat.from(context).areNotificationsEnabled())
}
