package app.luckymoney

import com.drasavio.socket.SocketMoshiHelper
import com.drasavio.socket.model.SocketLuckyMoneyMessageModel
import com.drasavio.socket.model.SocketResponseModel
import com.squareup.moshi.Types
import io.socket.emitter.Emitter

/**
 * Socket event listener that parses each event's JSON into a SocketResponseModel and hands it to
 * [handler]. Kind 1 reads the data as a lucky-money message ("game:<id>:msg"); any other kind
 * leaves it as plain JSON values. An empty or unparsable event is dropped.
 */
class SocketListener(
    @JvmField val kind: Int,
    @JvmField val handler: (SocketResponseModel<*>) -> Unit
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        val json = args.firstOrNull()?.toString().orEmpty()
        if (json.isEmpty()) return
        val dataType = if (kind == 1) SocketLuckyMoneyMessageModel::class.java else Any::class.java
        val model = try {
            SocketMoshiHelper.moshiHelper
                .adapter<SocketResponseModel<*>>(Types.newParameterizedType(SocketResponseModel::class.java, dataType))
                .fromJson(json)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        if (model != null) handler(model)
    }
}
