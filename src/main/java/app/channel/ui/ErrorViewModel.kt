package app.channel.ui

import app.base.BaseViewModel
import app.remote.calls.ChannelTask
import app.remote.calls.SpaceRepository
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * State of the channel profile sheet (ChannelDetailFragment): the slug it was opened with and the
 * space loaded for it, with the calls that load and update that space.
 */
class ErrorViewModel(
    val spaceService: ChannelTask,
    val spaceRepository: SpaceRepository
) : BaseViewModel() {

    /** The slug from the fragment's arguments; empty until one is given. */
    val channelSlug = MutableStateFlow("")

    /** The space shown; null until it is loaded. */
    val _spaceFlow = MutableStateFlow<SpaceModel?>(null)
}
