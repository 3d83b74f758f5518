package mg

import app.base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The steps of adding a payout method, shared by the host and its pages: next moves one step on. */
class BillingViewModel : BaseViewModel() {

    private val _step = MutableStateFlow(0)
    val step: StateFlow<Int> = _step

    fun next() {
        _step.value = _step.value + 1
    }
}
