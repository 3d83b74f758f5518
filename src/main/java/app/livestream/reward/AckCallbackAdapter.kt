package app.livestream.reward

import com.drasavio.socket.model.SocketLuckyMoneyGameModel
import com.drasavio.socket.model.SocketResponseModel
import io.socket.client.Ack

/**
 * Reply of an emit of the lucky-money view model, parsed into a SocketResponseModel and handed to
 * [handler]: kind 0 reads the data as a game config ("load_game_config"), kind 1 as the interactive
 * center's game list ("load_interactive_center"). An empty or unparsable reply is dropped.
 */
class AckCallbackAdapter(
    @JvmField val kind: Int,
    @JvmField val handler: (SocketResponseModel<*>) -> Unit
) : Ack {
    override fun call(vararg args: Any?) {
        parseSocketResponse(args, if (kind == 0) SocketLuckyMoneyGameModel::class.java else gameListType)?.let(handler)
    }
}
