/*
 * Shows the thread list of a chat, using a view model shared with the fragment that hosts it.
 * initViews starts the conversation load and wires the right toolbar icon to dismiss. It then
 * feeds the threads flow into a ThreadListAdapter while the lifecycle is at least STARTED.
 */
package app.chat2

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.launch

import app.base.dialog.BaseBindingFragment
import app.campaign.DeferredAction
import app.lifecycle.ViewModelUtils
import app.payment.ui.ViewModelResolver
import app.ui.binding.ToolbarRecyclerBinding

class ChatFragment : BaseBindingFragment<ToolbarRecyclerBinding, ChatViewModel>() {

    override fun getLayoutId(): Int = R.layout.fm_chat_chat
    // Shares the view model of the chat that shows this sheet (its parent fragment).
    private val viewModelOwner: () -> ViewModelStoreOwner = { DeferredAction(this, 11)() as ViewModelStoreOwner }
    /**
     * Resolved lazily, so the owner lambda runs only on first access, and the same owner is handed
     * to the resolver.
     */
    @get:JvmName("viewModelOf") val viewModel: ChatViewModel by ViewModelUtils.createViewModelLazy(this, ChatViewModel::class, viewModelOwner, ViewModelResolver(6, this, viewModelOwner))
    override fun getViewModel() = viewModel
    val optionEnabled: Boolean = true

    companion object {
        internal const val DEFAULT_FLAGS = 0
    }

    override fun initViews() {
        viewModel.safeScope().launch { viewModel.loadConversationCoroutine() }

        val chatBinding = binding
        chatBinding.toolbar.imgIconRight.setOnClickListener { dismiss() }

        val adapter = ThreadListAdapter(
            ConversationSelectionHandler(this, 0),
            ConversationSelectionHandler(this, 1),
        )
        chatBinding.recyclerView.setAdapter(adapter)
        // Collection pauses below STARTED and resumes on return, and each emission goes to the
        // adapter through SubmitDataContinuation.
        ViewModelUtils.collectWithLifecycle(this, viewModel.threads, Lifecycle.State.STARTED, SubmitDataContinuation(adapter, null))
        chatBinding.executePendingBindings()
    }

    fun show(fragmentManager: FragmentManager) = showIn(fragmentManager)
}
