package app.chat2

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.launch

import app.base.dialog.BaseBindingFragment
import app.ui.binding.ToolbarRecyclerBinding

/**
 * Lists conversation threads in a toolbar recycler screen.
 */
class ChatFragment : BaseBindingFragment<ToolbarRecyclerBinding, ChatViewModel>() {

    override val layoutId: Int = R.layout.fm_chat_chat
    override val viewModel: ChatViewModel by viewModels()
    override val optionEnabled: Boolean = true

    companion object {
        internal const val DEFAULT_FLAGS = 0
    }

    override fun initViews() {
        // Loading starts before the adapter exists; threads emitted meanwhile are delivered once
        // collection begins.
        viewModel.createScope().launch(block = ChatLoadCoroutine(viewModel))

        val chatBinding = binding
        onSafeClick(chatBinding.toolbar) { popBackStack() }

        // One handler class serves both clicks; flags 0 handles the show-all icon and 1 a thread
        // item.
        val adapter = ThreadListAdapter(
            showAllIconClick = ConversationSelectionHandler(owner = this, flags = 0),
            handleThreadItemClick = ConversationSelectionHandler(owner = this, flags = 1),
        )
        chatBinding.recyclerView.setAdapter(adapter)
        // Collects only while at least STARTED, so submissions pause while the fragment is
        // stopped.
        collectWithLifecycle(viewModel.threads, Lifecycle.State.STARTED, SubmitThreadsCoroutine(adapter))
        chatBinding.executePendingBindings()
    }
}
