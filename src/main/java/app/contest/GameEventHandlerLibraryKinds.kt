package app.contest

import app.publisher.list.ViewerViewModel as EventViewersViewModel
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.socket.model.SocketResponseModel

/**
 * The kinds of GameEventHandler that no code of the app constructs, moved out of it: the merged
 * event-viewers list callback, which shows the viewers of a live event (ViewerViewModel) as one
 * page.
 */
class GameEventHandlerLibraryKinds(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(args: Any?): Any? {
        return when (kind) {
            else -> {
                @Suppress("UNCHECKED_CAST")
                val data = (args as SocketResponseModel<*>).data as List<Any?>
                val viewModel = target as EventViewersViewModel
                viewModel.onPageLoaded(
                    BaseListDataResponse(null, results = data)
                )
                Unit
            }
        }
    }
}
