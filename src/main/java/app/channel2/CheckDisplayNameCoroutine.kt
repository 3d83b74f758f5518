package app.channel2

import app.ui.binding.TabPagerBinding4
import com.drasavio.android.model.TemplateActiveModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of ChannelTabsFragment's active templates: each list becomes the pager's pages.
 */
class CheckDisplayNameCoroutine(
    val binding: TabPagerBinding4,
    val fragment: ChannelTabsFragment,
    val adapter: ContentAdapter,
    @Suppress("UNUSED_PARAMETER") continuation: Any?,
) : FlowCollector<List<TemplateActiveModel>> {

    override suspend fun emit(value: List<TemplateActiveModel>) {
        adapter.items = value
    }
}
