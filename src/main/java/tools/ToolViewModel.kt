package tools

import app.base.BaseViewModel
import app.remote.calls.OrderTask
import com.drasavio.android.model.DonationSettingModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The creator tools screen (ui.creatorMode.tool.ToolFragment): the channel's donation settings, loaded through the
 * orders API, and the tool rows tapped.
 */
class ToolViewModel(private val repository: OrderTask) : BaseViewModel() {

    private val _donationSetting = MutableStateFlow<DonationSettingModel?>(null)
    val donationSetting: StateFlow<DonationSettingModel?> = _donationSetting

    private val _selectedTool = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** The kind of each tool row or toolbar button tapped (see ToolClickListener). */
    val selectedTool: SharedFlow<Int> = _selectedTool

    /** Loads the channel's donation settings. */
    fun getDonationSettings() {
        createViewModelScope(onError = {}).launch {
            val response = repository.safeApiCall { repository.api.getDonationSettings() }
            _donationSetting.value = response.data as? DonationSettingModel
        }
    }

    /** Saves the settings that [callback] holds and, once the server has them, tells the callback. */
    fun donationSettings(callback: DonationSettingCallback) {
        val data = callback.data ?: return
        createViewModelScope(onError = {}).launch {
            repository.safeApiCall { repository.api.createDonationSetting(data) }
            _donationSetting.value = data
            callback.onSaved()
        }
    }

    fun selectTool(kind: Int) {
        _selectedTool.tryEmit(kind)
    }
}
