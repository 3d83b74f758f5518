/*
 * Saves a MiniAppModel to SharedPrefsStore, directly or through a block that ignores its scope and
 * completion arguments.
 */
package app.action

import com.drasavio.android.game.game3rd.MiniAppModel
import app.prefs.SharedPrefsStore
import kotlinx.coroutines.CoroutineScope

suspend fun saveMiniApp(data: MiniAppModel) {
    SharedPrefsStore.save(data)
}

/** saveMiniApp as the block that MiniAppActionRunner launches. */
class SaveMiniAppContinuation(private val data: MiniAppModel, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = saveMiniApp(data)
}
