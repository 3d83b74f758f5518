/*
 * Holds the paged viewer list for a room and changes it in two ways. setViewerFlag rewrites one
 * item's blockChat flag and reloads from page 1. fetchPage asks the room socket for the viewer
 * list, using the roomId current at call time, and hands the reply to a GameEventHandler.
 */
package app.publisher.list

import app.base.PagedListViewModel
import app.contest.GameEventHandler
import app.remote.calls.ChannelTask
import app.socket.RoomClient
import app.socket.SocketClient
import app.socket.SocketEventCallback
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.PublisherModel

class ViewerViewModel(
    val socketManager: RoomClient,
    val repository: ChannelTask,
) : PagedListViewModel() {

    var query: String = ""
    var roomId: String = ""
    var viewers: List<PublisherModel> = listOf()

    fun setViewerFlag(model: PublisherModel, flag: Boolean) {
        // Items with a different id are kept as they are; if no id matches, the list is still
        // reloaded, unchanged.
        val updatedList = (itemsState.value as List<PublisherModel>).map {
            if (it.id == model.id) {
                it.copy(blockChat = flag)
            } else it
        }
        val listData = BaseListDataResponse<PublisherModel>(results = updatedList)
        this.itemList.clear()
        page = 1
        onPageLoaded(listData)
    }

    override suspend fun fetchPage() {
        val targetRoom = roomId
        val handler = GameEventHandler(this, 25)
        val socketWrapper = socketManager
        val socketClient = socketWrapper.socketClient as SocketClient?
        socketClient?.let {
            val callback = SocketEventCallback(
                handler,
                socketWrapper,
                11
            )
            it.sendRequest("list_viewers", targetRoom, callback)
        }
    }
}
