package miniapp

import androidx.fragment.app.Fragment
import com.drasavio.android.game.game3rd.MiniAppModel
import kotlinx.coroutines.CoroutineScope

/**
 * Opens the mini app sheet for the mini app picked in the jumping dialog (feature.list
 * MiniAppFragment), in the fragment's child fragment manager, as app.space2.MiniAppLauncher does
 * for the home screen. A null model opens nothing.
 */
class MiniAppLaunchTask(
    private val miniApp: MiniAppModel?,
    private val fragment: Fragment,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val miniApp = miniApp ?: return
        MiniAppHelper.showMiniAppSheet(
            miniApp.url, miniApp.name, miniApp.shareable, miniApp.thumb, miniApp.id, miniApp.spaceId,
            miniApp.des, miniApp.verified, fragment.childFragmentManager, 1280
        )
    }
}
