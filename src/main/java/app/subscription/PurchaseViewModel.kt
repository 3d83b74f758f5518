package app.subscription

import app.base.BaseViewModel
import app.remote.calls.MessageOps
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The view model of layout dialog_fragment_new_benefit. Its binding reads only the loading flag,
 * which disables the confirm button while it is true.
 */
class PurchaseViewModel(private val repository: MessageOps) : BaseViewModel() {
    @JvmField val isLoading: StateFlow<Boolean> = MutableStateFlow(false)
}
