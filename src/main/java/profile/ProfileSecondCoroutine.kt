package profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.state.ProfileStore

/** The sheet's second option: sets the store's flag, which shows the amount field. */
class ProfileSecondCoroutine(
    private val store: ProfileStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (store.loadingState as MutableStateFlow<Boolean>).value = true
    }
}
