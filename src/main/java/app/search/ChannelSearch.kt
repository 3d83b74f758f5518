package app.search

import app.remote.calls.ChannelTask
import app.remote.calls.bodyOrThrow
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The spaces whose names match [query]: the first page of the channel search (15 a page, as the
 * composer's mention search asks), each channel read as a space. The results reach [callback] from
 * [scope].
 */
fun ChannelTask.searchChannels(scope: CoroutineScope, query: String, callback: (List<SpaceModel>) -> Unit) {
    scope.launch {
        callback(api.searchChannels(query, 1, 15).bodyOrThrow().data?.results?.map { it.parseSpaceModel() } ?: emptyList())
    }
}
