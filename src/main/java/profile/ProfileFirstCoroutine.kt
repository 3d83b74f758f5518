package profile

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.state.ProfileStore

/** The sheet's first option: clears the store's flag, which hides the amount field. */
class ProfileFirstCoroutine(
    private val store: ProfileStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (store.loadingState as MutableStateFlow<Boolean>).value = false
    }
}
