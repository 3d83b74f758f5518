/*
 * Picks one of two remote calls for a space from its isPin flag. Only when the response has
 * success true does it store the flipped flag in the repository on the IO dispatcher, then call
 * onDone.
 */
package app.space2

import app.remote.calls.FetchListingAction
import app.remote.calls.FetchUserCall
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import com.drasavio.android.model.SpaceModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.spaceActionFlow(model: SpaceModel, viewModel: SpaceListViewModel, onDone: () -> Unit) {
    val slug = model.slug
    // The stored value is always the opposite of isPin: a pinned space is saved with false, an
    // unpinned one with true.
    if (model.isPin) {
        val result = viewModel.api.execute(FetchListingAction(slug, viewModel.api, null))
        result.suspendBody { resp ->
            if (resp.success == true) {
                val id = model.id
                withContext(Dispatchers.IO) {
                    viewModel.repository.updateSpace(id, false)
                }
                // onDone runs only after the repository write has finished, and never on a false
                // or missing success.
                onDone()
            }
        }
    } else {
        val result = viewModel.api.execute(FetchUserCall(slug, viewModel.api, null))
        result.suspendBody { resp ->
            if (resp.success == true) {
                val id = model.id
                withContext(Dispatchers.IO) {
                    viewModel.repository.updateSpace(id, true)
                }
                onDone()
            }
        }
    }
}
