/*
 * Fills the view model's displayedItems with active templates fetched via fetchActiveTemplates(1),
 * but only while that list is empty.
 */
package app.channel2

import app.util.fetchActiveTemplates
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.TemplateActiveModel

class ResultsLoader(
    private val viewModel: SpaceEditViewModel,
) {
    public final suspend fun load() {
        // A non-empty list returns at once, so repeated calls make no request.
        if (!viewModel.displayedItems.isEmpty()) return
        
        val response: BaseResponse<*> = viewModel.uploadRepository.fetchActiveTemplates(1)
        // A null data payload or null results leaves displayedItems as an empty list.
        val dataResponse = response.data as BaseListDataResponse<TemplateActiveModel>?
        viewModel.displayedItems = dataResponse?.results ?: emptyList()
    }
}
