/*
 * Shows a list of items taken from a one-time result handed over before the screen opens. onCreate
 * removes that result from PendingResultHolder under this class's tag and emits it, or an empty
 * list, into the view model's flow. setupViews collects that flow while the screen is at least
 * STARTED and passes each list to a MixedItemAdapter.
 */
package app.action

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.contest.GameEventHandler
import app.event.jobs.ErrorLogHandler
import app.feed.MixedItemAdapter
import app.media.PendingResultHolder
import app.ui.binding.RecyclerSectionBinding2
import app.util.ClassTags
import app.util.collectWithLifecycle
import kotlinx.coroutines.launch

class ItemListFragment : BaseBindingFragment<RecyclerSectionBinding2, ItemListViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: ItemListViewModel by viewModels()
    override fun getViewModel() = viewModel
    override fun getLayoutId(): Int = R.layout.fragment_lucky_gift

    override fun setupViews() {

        // Prevent bottomsheet from being swiped when the user
        // scrolls the list

        binding.itemList.setOnTouchListener(
            TouchHandler(
                targetInstance = this@ItemListFragment,
                invokeType = 0
            )
        )
        // Each item click builds a new GameEventHandler with type 12 and passes it the clicked
        // item.
        val mixedAdapter = MixedItemAdapter(1) { GameEventHandler(this, 12).invoke(it) }

        binding.itemList.adapter = mixedAdapter

        // Observe items => submit list to MixedItemAdapter
        collectWithLifecycle(viewModel.itemsFlow, Lifecycle.State.STARTED) { items ->
            mixedAdapter.submitData(items)
        }
        // Applies pending binding changes now rather than on the next frame.
        binding.executePendingBindings()
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // Take the pending result stored for this screen
        @Suppress("UNCHECKED_CAST")
        val itemsCando = PendingResultHolder.cache.remove(ClassTags.tagOf(ItemListFragment::class)) as List<Any>?
        BaseViewModel.createViewModelScope(viewModel, false, null, ErrorLogHandler(14)).launch {
            itemsCando?.let {
                viewModel.mutableItemsFlow.emit(itemsCando)
            } ?: run {
                // With nothing stored under the tag, an empty list is emitted so the collector
                // still receives a value.
                viewModel.mutableItemsFlow.emit(emptyList())
            }
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        // Read by callers that open this sheet; neither value is used.
        @JvmField val resultTag = 0
        @JvmField val DEFAULT_TYPE = 0
    }
}
