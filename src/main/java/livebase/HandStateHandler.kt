package livebase

import app.live.LiveRoomViewModel

/**
 * Reply handler of a raise-hand change: once the server answers "change_publisher_state", the
 * room's hand state takes the value that was sent. The live info screen passes kind 1.
 */
class HandStateHandler(
    private val viewModel: LiveRoomViewModel,
    private val raised: Boolean,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(response: Any?) {
        viewModel.isHandRaised.value = raised
    }
}
