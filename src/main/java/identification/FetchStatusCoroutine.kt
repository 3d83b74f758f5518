/*
 * Fetches the status, emits it, possibly null, to mutableCountry, then hands it to callback.
 */
package identification

import com.drasavio.android.model.IdentificationStatusModel

suspend fun fetchStatus(viewModel: IdentificationViewModel, callback: (IdentificationStatusModel?) -> Unit) {
    val level = viewModel.repository.fetchStatus().data
    viewModel.mutableCountry.emit(level)
    callback.invoke(level)
}
