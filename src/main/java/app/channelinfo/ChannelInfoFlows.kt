package app.channelinfo

import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map

/** The channel's information (null until loaded), under the name the creator's channel page reads it by. */
val ChannelInfoViewModel.channelInfoFlow: StateFlow<ChannelInformModel?> get() = channelInfo

/** Whether the channel carries a verified badge (an image to show). */
val ChannelInfoViewModel.verifiedFlow: Flow<Boolean>
    get() = channelInfoFlow.map { !it?.verifiedTickBadge?.image.isNullOrEmpty() }
