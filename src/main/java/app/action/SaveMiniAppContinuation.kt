package app.action

import com.drasavio.android.game.game3rd.MiniAppModel
import app.prefs.SharedPrefsStore

/**
 * Stores the mini app model in shared preferences.
 */
suspend fun saveMiniApp(data: MiniAppModel) {
    SharedPrefsStore.save(data)
}
