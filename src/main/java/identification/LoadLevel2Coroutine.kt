/*
 * Requests an access token for the LEVEL_2 string through the fragment's view model, and wraps
 * that call as a suspend block that takes a CoroutineScope.
 */
package identification

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel3Fragment
import kotlinx.coroutines.CoroutineScope

suspend fun loadLevel2(fragment: IdentificationPreGetLevel3Fragment): Any? {
    return fragment.viewModel.value.fetchAccessToken("LEVEL_2")
}

/** loadLevel2 as the block that TokenExpirationDispatcher runs blocking. */
class LoadLevel2Coroutine(private val fragment: IdentificationPreGetLevel3Fragment, completion: Any?) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = loadLevel2(fragment)
}
