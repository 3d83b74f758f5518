package channel

import app.base.BaseViewModel

/** The creator's channel screens' view model, resolved from Koin by the screens' factories. */
class ChannelViewModel : BaseViewModel()
