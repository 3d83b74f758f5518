package main

import com.drasavio.android.ui.MainActivity
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import kotlinx.coroutines.CoroutineScope

/**
 * Started while the main screen is created: in-app messages are let through, and the main
 * screen's trigger event is sent so campaigns aimed at it can show.
 */
class InAppMessagingBlock(private val activity: MainActivity, private val unused: Any?) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val messaging = FirebaseInAppMessaging.getInstance()
        messaging.setMessagesSuppressed(false)
        messaging.triggerEvent(activity.javaClass.simpleName)
    }
}
