package creatormain

import app.base.BaseViewModel
import app.remote.calls.AccountTask
import com.drasavio.android.model.EventModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The creator's main screen (ui.creatorMode.CreatorMainFragment): the creator's last event, loaded through the events
 * API's last-event call, which its live card shows, and the buttons tapped.
 */
class MessagingSettingViewModel(private val accountTask: AccountTask) : BaseViewModel() {

    private val _currentEvent = MutableStateFlow<EventModel?>(null)
    val currentEvent: StateFlow<EventModel?> = _currentEvent

    private val _selectedAction = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** The kind of each button tapped (see CreatorMainClickListener). */
    val selectedAction: SharedFlow<Int> = _selectedAction

    fun initData() {
        createViewModelScope(onError = {}).launch {
            val response = accountTask.safeApiCall { accountTask.api.getLastEvent() }
            _currentEvent.value = response.data as? EventModel
        }
    }

    fun selectAction(kind: Int) {
        _selectedAction.tryEmit(kind)
    }
}
