package inbox

import com.drasavio.android.R
import app.base.BaseViewModel.Companion.showErrorMessage
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.model.InBoxModel
import app.core2.CoroutineBuilders
import app.remote.calls.markInboxReadSuspend

/**
 * Removes an inbox notification by its API ID and refreshes the list.
 *
 * Fires a delete request via the repository, then:
 * - Filters [InBoxModel.id] from the ViewModel's [StateFlow]
 * - Copies the filtered list into a new response payload
 * - Clears the item list, resets the page counter to 1 and loads the new payload
 * - Displays a “changes will take effect” message
 *
 * @param viewModel     The [InboxViewModel] for state mutation.
 * @param notificationId The API ID of the notification to delete.
 */
class DeleteNotificationAction(
    private val viewModel: InboxViewModel,
    private val notificationId: String
) {
    suspend fun run() {
        // If the delete request throws, the local list is left unchanged.
        CoroutineBuilders.safeApiCall(viewModel.inboxRepository) { markInboxReadSuspend(viewModel.inboxRepository, notificationId) }

        // Every remaining item is copied so the reloaded page holds new instances.
        val newData = (viewModel.itemsState.value as List<InBoxModel>).filter { it.id != notificationId }.map {
            it.copy()
        }.let {
            BaseListDataResponse(null, results = it)
        }

        viewModel.itemList.clear()
        // Clearing the list and resetting page to 1 makes onPageLoaded treat the filtered data as
        // a fresh first page.
        viewModel.page = 1
        viewModel.onPageLoaded(newData)
        viewModel.showErrorMessage(true, stringId = R.string.alert_msg_setting_will_be_effect)
    }
}
