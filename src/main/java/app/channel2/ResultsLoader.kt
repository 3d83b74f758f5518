package app.channel2

import app.drasavio.utils.ResultUtils
import com.drasavio.android.base.BaseListDataResponse
import com.drasavio.android.base.BaseResponse

class ResultsLoader(
    private val viewModel: SpaceEditViewModel,
) {
    public final suspend fun load() {
        // Fetches only when nothing is displayed yet, so repeated calls do not reload page 1.
        if (!viewModel.displayedItems.isEmpty()) return
        
        val response: BaseResponse<*> = ResultUtils.fetchPage(viewModel.uploadRepository, 1)
        val dataResponse = response.getData() as BaseListDataResponse<*>?
        viewModel.displayedItems = dataResponse?.results ?: emptyList()
    }
}
