package messaging

import app.base.BaseViewModel

/**
 * The activity-wide view model that the creator tools screen shares (as its subscription view model) and resets when
 * its view goes. No file gives it state of its own, so there is nothing to clear.
 */
class MessagingSettingViewModel : BaseViewModel() {
    fun reset() {}
}
