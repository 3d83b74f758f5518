package messaging

import app.ui.binding.SearchPageBinding2
import com.drasavio.android.ui.dm.DMDialogFragment

/** The list's loading state shows as the pull-to-refresh spinner. */
class DMStateCollector(
    private val binding: SearchPageBinding2,
    private val fragment: DMDialogFragment,
    completion: Any?,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        binding.refreshLayout.isRefreshing = loading
    }
}
