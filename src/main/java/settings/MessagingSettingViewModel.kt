package settings

import app.base.BaseViewModel
import app.remote.calls.ChannelTask
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import com.drasavio.android.model.ChannelInformModel
import com.drasavio.android.model.MessagingSettingModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Who may message the user's channel: loads the channel (the my-channel call, without creating
 * one) and saves the choice into its messaging settings, as the space editor does
 * (app.channel2.setMessaging).
 */
class MessagingSettingViewModel(private val channelTask: ChannelTask) : BaseViewModel() {

    private val channelState = MutableStateFlow<ChannelInformModel?>(null)
    val channelInform = channelState.asStateFlow()

    /** True once the user's channel is loaded: only then is there a setting to change. */
    private val canSaveState = MutableStateFlow(false)
    val canSave = canSaveState.asStateFlow()

    /** Loads the user's channel ([slug] is the one shown, empty before the first load). */
    fun loadChannelInform(slug: String) {
        createViewModelScope().launch {
            val response = channelTask.api.getOrCreateMyChannel(false).body() as BaseResponse<ChannelInformModel>?
            val channel = response?.data ?: return@launch
            channelState.value = channel
            canSaveState.value = true
        }
    }

    /** Saves that [subscribersOnly] subscribers (else everyone following) may message; [onSaved] runs after. */
    fun save(subscribersOnly: Boolean, onSaved: () -> Unit) {
        val slug = channelState.value?.slug ?: return
        val setting = MessagingSettingModel(if (subscribersOnly) MessagingSettingModel.SUBSCRIBER else MessagingSettingModel.FOLLOWER)
        createViewModelScope().launch {
            val response = channelTask.api.updateMyChannel(UpdateMyChannelBody(slug = slug, messagingSettings = setting)).body()
            (response as BaseResponse<ChannelInformModel>?)?.data?.let { channelState.value = it }
            onSaved()
        }
    }
}
