package app.channel2

import app.base.BaseViewModel.Companion.showErrorMessage

/**
 * Error callback of the channel details save (SaveChannelDetailsCoroutine): [kind] 0 shows the
 * failure's message as the screen's error toast when the media upload or the save throws.
 */
class ViewModelCallback(private val viewModel: SpaceEditViewModel, private val kind: Int) : suspend (Throwable) -> Unit {
    override suspend fun invoke(error: Throwable) {
        if (kind == 0) viewModel.showErrorMessage(content = error.message)
    }
}
