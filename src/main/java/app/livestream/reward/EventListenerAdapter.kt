package app.livestream.reward

import com.drasavio.socket.SocketMoshiHelper
import com.drasavio.socket.model.SocketInteractiveGame
import com.drasavio.socket.model.SocketResponseModel
import com.squareup.moshi.Types
import io.socket.emitter.Emitter
import java.lang.reflect.Type

/**
 * Socket event listener of the lucky-money view model: parses the event's JSON into a
 * SocketResponseModel and hands it to [handler]. Kind 0 reads the data as the interactive center's
 * game list. An empty or unparsable event is dropped.
 */
class EventListenerAdapter(
    @JvmField val kind: Int,
    @JvmField val handler: (SocketResponseModel<*>) -> Unit
) : Emitter.Listener {
    override fun call(vararg args: Any?) {
        parseSocketResponse(args, gameListType)?.let(handler)
    }
}

/** The interactive center's game list, the data of its event and of its load reply. */
internal val gameListType: Type = Types.newParameterizedType(List::class.java, SocketInteractiveGame::class.java)

/** The first socket argument parsed as a SocketResponseModel whose data has [dataType], or null. */
internal fun parseSocketResponse(args: Array<out Any?>, dataType: Type): SocketResponseModel<*>? {
    val json = args.firstOrNull()?.toString().orEmpty()
    if (json.isEmpty()) return null
    return try {
        SocketMoshiHelper.moshiHelper
            .adapter<SocketResponseModel<*>>(Types.newParameterizedType(SocketResponseModel::class.java, dataType))
            .fromJson(json)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
