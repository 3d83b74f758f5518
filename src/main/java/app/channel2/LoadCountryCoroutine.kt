package app.channel2

import app.core2.CoroutineBuilders
import app.remote.calls.BillingRefreshSuspend
import com.drasavio.android.model.MyCountryModel
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the user's country through the channel screens' purchase service and passes it, possibly
 * null, to [onCountryLoaded].
 */
class LoadCountryCoroutine(
    private val viewModel: SpaceEditViewModel,
    private val onCountryLoaded: (MyCountryModel?) -> Unit,
    completion: Any? = null
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.mediaRepository
        val response = CoroutineBuilders.callApi(repository) { BillingRefreshSuspend(repository)() }
        onCountryLoaded(response.data)
    }
}
