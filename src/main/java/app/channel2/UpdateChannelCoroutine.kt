package app.channel2

import com.drasavio.android.data.remote.body.UpdateMyChannelBody
import app.prefs.SharedPrefsStore

/**
 * Sends only the current slug and switches showing the income on.
 */
suspend fun updateChannelCoroutine(viewModel: SpaceEditViewModel) {
    UpdateMyChannelBody(SharedPrefsStore.getChannelSlug(), showIncome = true).also {
        viewModel.spaceRepository.updateChannel(it)
    }
}
