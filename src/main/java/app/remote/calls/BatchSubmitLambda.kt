/*
 * Packages an updateInboxSettings request so that invoking the object sends the stored ids list.
 */
package app.remote.calls

import com.drasavio.android.model.NotificationTypeUpdateBody

/** `updateInboxSettings(ids)` service lambda. */
class BatchSubmitLambda(private val service: InviteTask, private val ids: ArrayList<NotificationTypeUpdateBody>) {
    suspend operator fun invoke(): Any? = service.api.updateInboxSettings(ids)
}
