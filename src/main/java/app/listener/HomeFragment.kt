/*
 * Home screen that shows two adapters stacked in one list, both fed from the view model's
 * itemsState. onCreate starts a coroutine that loads all items and emits them into itemsState.
 * initViews then collects that state while the view is at least STARTED and hands each value to
 * both adapters. The injected DAO and repository lazies are public so LogoutCleanup can reach them
 * through this fragment.
 */
package app.listener

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.base.BaseFragment2
import app.cache.ConversationDao
import app.cache.MessageDao
import app.channel2.ChannelViewModel4
import app.remote.calls.ChatRepository
import app.feed3.ItemListAdapter
import app.ui.binding.ListBinding5
import com.drasavio.android.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment2<ListBinding5, ChannelFragment3>() {

    private val mainViewModel: ChannelFragment3 by viewModel()
    override fun getLayoutId(): Int = R.layout.c36_fragment_home

    private val settingsViewModel: ChannelViewModel4 by viewModel()
    val lazyRepository: Lazy<ConversationDao> = inject()
    val lazyStorage: Lazy<MessageDao> = inject()
    val lazyCache: Lazy<ChatRepository> = inject()

    override val title: String
        get() = HomeFragment::class.java.simpleName


    override fun getViewModel() = mainViewModel

    override fun initViews() {
        // Setup adapter
        val itemListAdapter = ItemListAdapter { mainViewModel }
        val adapter = ExpandableAdapter { mainViewModel }

        // Item list rows come first, followed by the expandable rows, in one RecyclerView.
        val concatAdapter = ConcatAdapter(itemListAdapter, adapter)
        // Setup RecyclerView
        binding.recyclerView?.apply {
            this.adapter = concatAdapter
            // No animations - instant updates
            itemAnimator = null
        }

        val itemsState = getViewModel().itemsState
        // Collection pauses below STARTED and resumes on return, so both adapters pick up values
        // emitted while the screen was hidden.
        launchInLifecycleScope(itemsState, Lifecycle.State.STARTED,
            ItemsStateCollector(adapter, itemListAdapter)
        )


    }


    override fun onCreate(savedInstanceState: Bundle?) {
        val viewModel = getViewModel()
        // The load is launched before super.onCreate, and its result reaches the list only through
        // itemsState, never directly.
        viewModel.safeScope(false) {}.launch {
            ItemListLoader(viewModel).load()
        }
        super.onCreate(savedInstanceState)
    }

    companion object {
        const val DEFAULT_STATE = 0
    }

}
