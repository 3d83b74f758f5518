package vg

import app.base.BaseViewModel
import com.drasavio.android.model.AccountModel
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The creator's own channel page (ui.creatorMode.mychannel.MyChannelFragment), shared through the
 * activity: the channel as stored on the device, its banner, the account and the buttons tapped.
 */
class MessagingSettingViewModel : BaseViewModel() {

    /** The job of the running channel update; the page cancels and clears it when it goes. */
    var updateChannelJob: Job? = null

    private val _channelState = MutableStateFlow<ChannelInformModel?>(null)
    val channelStateFlow: StateFlow<ChannelInformModel?> = _channelState

    private val _banner = MutableStateFlow<BannerModel?>(null)
    val bannerFlow: StateFlow<BannerModel?> = _banner

    /** The signed-in account that the page shows; nothing sets it yet. */
    val accountFlow: StateFlow<AccountModel?> = MutableStateFlow(null)

    private val _selectedAction = MutableSharedFlow<Int>(extraBufferCapacity = 1)
    /** The kind of each button tapped whose work the page leaves to its host (see hh.ChannelClickListener). */
    val selectedAction: SharedFlow<Int> = _selectedAction

    /** Shows [channel] as the page's channel and its images as the banner. */
    suspend fun updateChannelInfo(channel: ChannelInformModel) {
        updateChannelJob = currentCoroutineContext()[Job]
        _channelState.value = channel
        _banner.value = channel.images
    }

    fun selectAction(kind: Int) {
        _selectedAction.tryEmit(kind)
    }
}
