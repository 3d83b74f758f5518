/*
 * Saves a returned channel as a space in the sync repository on the IO dispatcher, then calls back
 * with true even when the channel is null or unparsable.
 */
package app.channel2

import app.remote.calls.loadSpaceSuspend
import com.drasavio.android.model.ChannelInformModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun SpaceEditViewModel.saveChannelSpace(callback: (Boolean) -> Unit, it: ChannelInformModel?) {

    it?.let {
        val space = it.parseSpaceEntity()
        space?.let {
            withContext(Dispatchers.IO) {
                syncRepository.loadSpaceSuspend(it)
            }
        }
    }

    callback(true)
}
