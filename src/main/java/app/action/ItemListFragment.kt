package app.action

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.dialog.BaseBindingFragment
import app.contest.GameEventHandler
import app.event.jobs.ErrorLogHandler
import app.feed.MixedItemAdapter
import app.media.PendingResultHolder
import app.ui.binding.RecyclerSectionBinding2
import extensions.launchAndCollect
import kotlinx.coroutines.launch
import results.ResultUtils

class ItemListFragment : BaseBindingFragment<RecyclerSectionBinding2, ChatFragment2>() {

    override val viewModel: ChatFragment2 by viewModels()
    override val layoutRes: Int = R.layout.fragment_lucky_gift

    /**
     * The touch listener is set before the adapter so the sheet lock is active from the first
     * scroll.
     */
    override fun setupRecyclerView() {
        val binding = getTopBarConfig()

        // Prevent bottomsheet from being swiped when the user
        // scrolls the list

        binding.itemList.setOnTouchListener(
            TouchHandler(
                targetInstance = this@ItemListFragment,
                invokeType = 0
            )
        )
        // MixedItemAdapter is built here with eventId 1.
        val mixedAdapter = MixedItemAdapter(eventId = 1, GameEventHandler(this, 12))

        binding.itemList.adapter = mixedAdapter

        // Observe items => submit list to MixedItemAdapter
        launchAndCollect(viewModel.itemsFlow, Lifecycle.State.STARTED) { items ->
            mixedAdapter.submitList(items)
        }
        // Bound after the adapter and collector are in place.
        binding.bindViews()
    }

    /**
     * The pending result is read before super.onCreate, and clearAfterUse removes it. A later
     * recreation finds nothing and shows an empty list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        // Take the pending result stored for this screen
        @Suppress("UNCHECKED_CAST")
        val itemsCando = PendingResultHolder.pendingResult<List<*>?>(
            key = ResultUtils.getResultKey(ItemListFragment::class),
            clearAfterUse = true,
        )
        // Exactly one emission either way, so collectors always get a list, empty when nothing was
        // pending.
        viewModel.launchAsync(false, null, ErrorLogHandler(14)).launch {
            itemsCando?.let {
                viewModel.mutableItemsFlow.emit(itemsCando)
            } ?: run {
                viewModel.mutableItemsFlow.emit(emptyList())
            }
        }
        super.onCreate(savedInstanceState)
    }
}
