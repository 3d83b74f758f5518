package channel

import app.base.BaseViewModel

/** The channel-creation screens' shared state: whether the create step has been launched. */
class CreateChannelViewModel : BaseViewModel() {
    var isLaunchCreate = false
}
