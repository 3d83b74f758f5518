package inbox

import com.drasavio.android.model.NotificationTypeModel
import com.drasavio.android.model.NotificationTypeUpdateBody

/**
 * Sends the on/off state of each notification type to the API,
 * then runs [onDone] and refreshes the view model.
 */
internal class UpdateNotificationTypesAction(
    private val models: List<NotificationTypeModel>,
    private val viewModel: InboxViewModel,
    private val onDone: () -> Unit,
) {
    suspend fun run() {
        // A null id becomes an empty string and a null turnOn becomes false.
        val requestBodies = models.map { model ->
            NotificationTypeUpdateBody(
                model.id.orEmpty(),
                model.turnOn == true
            )
        }
        // onDone and the refresh run only if the update call returns without throwing.
        viewModel.inboxRepository.api.updateInboxSettings(requestBodies)
        onDone()
        viewModel.refresh()
    }
}
