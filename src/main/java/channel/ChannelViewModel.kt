package channel

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The creator's channel screens' view model, resolved from Koin by the screens' factories. */
class ChannelViewModel : BaseViewModel() {
    /** The state of the post being sent; no file sends posts through this view model, so it stays idle. */
    val postingState: StateFlow<PostingState> = MutableStateFlow(PostingState.Idle)
}
