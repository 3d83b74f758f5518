/*
 * Requests a LEVEL_2 access token through the fragment's view model and exposes that call as a
 * suspend function of CoroutineScope.
 */
package identification

import com.drasavio.android.ui.account.menu.identification.IdentificationPreGetLevel2Fragment
import kotlinx.coroutines.CoroutineScope

suspend fun IdentificationPreGetLevel2Fragment.loadPreGetLevel2() =
    viewModel.value.fetchAccessToken("LEVEL_2")

/** loadPreGetLevel2 as the block that TokenExpirationDispatcher runs blocking. */
class PreGetLevel2Coroutine(private val fragment: IdentificationPreGetLevel2Fragment, completion: Any?) : suspend (CoroutineScope) -> Any? {
    // The scope is not used, and the result is whatever fetchAccessToken returns.
    override suspend fun invoke(scope: CoroutineScope): Any? = fragment.loadPreGetLevel2()
}
