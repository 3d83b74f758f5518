/*
 * Socket response handler whose id picks the action. Every id refreshes the seat at index, except
 * id 1 while the room is not yet in P2.
 */
package app.live

import com.drasavio.socket.model.SocketResponseModel

class SocketCallback(
    private val source: LiveRoomViewModel,
    private val index: Int,
    private val id: Int
) : (SocketResponseModel<*>) -> Unit {
    override fun invoke(response: SocketResponseModel<*>) {
        when (id) {
            0 -> source.refreshSeat(index)
            1 -> {
                if (source.roomState.value != "P2") {
                    val code = source.event?.code ?: ""
                    // Requests P2 first with an id-0 callback, so the refresh runs on that
                    // response. A missing code is sent as empty.
                    source.roomClient.changeLayout(code, "P2", SocketCallback(source = source, index = index, id = 0))
                } else {
                    source.refreshSeat(index)
                }
            }
            2 -> source.refreshSeat(index)
            else -> source.refreshSeat(index)
        }
    }
}
