package app.account

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The account refresh that runs in the view model's background scope: while logged in it
 * refreshes the user and then runs onRefreshed (checkAndRun). The continuation is the compiled
 * form's completion slot; callers pass null.
 */
class RefreshAccountSuspend(
    private val viewModel: AccountViewModel,
    private val onRefreshed: Function0<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkAndRun { onRefreshed() }
    }
}
