/*
 * Deletes the channel through the space repository, then stores KEY_HAVE_CHANNEL as false.
 */
package app.channel2

import app.remote.calls.deleteChannel
import app.prefs.SharedPrefsStore

suspend fun clearHaveChannelFlagCoroutine(viewModel: SpaceEditViewModel) {
    viewModel.spaceRepository.deleteChannel().also {
        SharedPrefsStore.put("KEY_HAVE_CHANNEL", false)
    }
}
