/*
 * Shows the user's blocked list for messaging with search and unblocking. It starts a load when
 * the view is set up. Each adapter tap asks the view model to unblock that user and, once done,
 * tells the hosting parent that the list changed. Search text is debounced before it reaches the
 * view model, and every list the view model emits replaces the adapter's contents.
 */
package com.drasavio.android.ui.creatorMode.tool

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.base.BaseFragment
import app.lifecycle.observe
import com.drasavio.android.R
import creatortool.BlockedListAdapter
import creatortool.BlockedListViewModel
import databinding.FragmentMessagingBlockedListsBinding
import listeners.ToolbarBackListener
import org.koin.androidx.viewmodel.ext.android.viewModel
import extensions.debounce
import br.setOnBackClick as setBackListener

class MessagingBlockedListsFragment :
    BaseFragment<FragmentMessagingBlockedListsBinding, BlockedListViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: BlockedListViewModel by viewModel()
    override fun getViewModel(): BlockedListViewModel = viewModel

    override fun getLayoutId(): Int = R.layout.fragment_messaging_blocked_lists

    override fun initView() {
        // Stays null when the parent is not a ToolbarBackListener, so keyboard hiding and change
        // notices are then skipped.
        val toolbarBackUtils = parentFragmentSkipNavHost as? ToolbarBackListener
        viewModel.loadBlockedList()

        val blockedListAdapter = BlockedListAdapter {
            viewModel.unblockUser(it) {
                toolbarBackUtils?.onBlockedListChanged()
            }
        }

        binding.apply {
            layoutContent.setOnTouchListener { _, _ ->
                toolbarBackUtils?.hideKeyboard()
                // Returning false leaves the touch unconsumed, so scrolling and taps still reach
                // the views.
                false
            }
            rcvBlockedUsers.setOnTouchListener { _, _ ->
                toolbarBackUtils?.hideKeyboard()
                false
            }

            toolbar.setBackListener {
                // Without a listening parent, back falls through to the fragment's own
                // navigateBack.
                toolbarBackUtils?.onBack() ?: navigateBack()
            }

            rcvBlockedUsers.adapter = blockedListAdapter
            // The debounce is bound to the view's lifecycle scope, not the fragment's.
            edtSearch.debounce(300L, viewLifecycleOwner.lifecycleScope) { query ->
                viewModel.searchBlockedList(query)
            }
        }

        observe(viewModel.blockedList, Lifecycle.State.STARTED) {
            // Each emission is treated as a full snapshot: clear, refill, then redraw everything.
            blockedListAdapter.items.clear()
            blockedListAdapter.items.addAll(it)
            blockedListAdapter.notifyDataSetChanged()
        }
    }
}
