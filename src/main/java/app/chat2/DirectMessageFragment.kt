package app.chat2

import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseFragment2
import app.feed.MixedItemAdapter
import app.lifecycle.ViewModelUtils
import app.payment.ui.ViewModelResolver
import app.ui.binding.DmFragmentBinding
import com.drasavio.android.model.LocalChatMessageModel
import kotlinx.coroutines.launch

/**
 * The direct-message screen of the dialog_fragment_chat_leo_ai layout: the message list, the menu
 * row of the conversation, the input bar and the reply bar. Its helpers (the collectors, click
 * listeners and actions of this package) reach it through the members below.
 */
class DirectMessageFragment : BaseFragment2<DmFragmentBinding, ChatViewModel>() {

    companion object {
        @JvmField
        val DEFAULT_OFFSET = 0
    }

    @get:JvmName("viewModelOf")
    val viewModel: ChatViewModel by lazy {
        ViewModelProvider(this, ViewModelResolver(5, this) { this }.invoke()).get(ChatViewModel::class.java)
    }

    @JvmField
    var messageAdapter: MessageAdapter? = null

    @JvmField
    var scrollListener: PaginationScrollListener? = null

    /** Menu items of the open conversation (quick replies under the input). */
    @JvmField
    var channelAdapter: MixedItemAdapter? = null

    /** The message the next send replies to; the reply bar (footerLayout) shows it. */
    @JvmField
    var localChatMessage: LocalChatMessageModel? = null

    var pendingMessage: LocalChatMessageModel?
        get() = localChatMessage
        set(value) { localChatMessage = value }

    var replyingMessage: LocalChatMessageModel?
        get() = localChatMessage
        set(value) { localChatMessage = value }

    /** The options popup of the user's own messages. */
    var composerView: MessageOptionsPopup? = null

    /** True until the first non-empty message list has been shown. */
    var autoScroll = true

    override fun getLayoutId(): Int = 2131558574

    override fun getViewModel(): ChatViewModel = viewModel

    fun chatViewModel(): ChatViewModel = viewModel

    /** Shows the empty placeholder while the list is empty, hides it otherwise. */
    fun requestRefresh(isEmpty: Boolean) {
        binding.emptyLayout.visibility = if (isEmpty) View.VISIBLE else View.GONE
    }

    /** Rebinds the conversation row of the header, with its unread count, after a notification. */
    fun updateNotificationStatus() {
        viewModel.conversation.value?.let { ConversationItemBinder(this, it).bind() }
    }

    override fun setupViews() {
        val binding = binding
        val adapter = MessageAdapter(MessageOptionHandler(this, 1), MessageActionHandler(2, this), MessageActionHandler(0, this), MessageActionHandler(1, this))
        messageAdapter = adapter
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, true)
        binding.emojiList.layoutManager = layoutManager
        binding.emojiList.adapter = adapter
        scrollListener = PaginationScrollListener(layoutManager, FragmentActionRunner(this, 1), { Unit }, { _: Any?, _: Any? -> Unit })
            .also { binding.emojiList.addOnScrollListener(it) }
        channelAdapter = MixedItemAdapter(7) { ChatMenuActionHandler(1, this, binding).invoke(it) }
        binding.reactionList.adapter = channelAdapter
        composerView = MessageOptionsPopup(requireContext(), this) { option, message -> MessageOptionHandler(this, 2).invoke(option, message) }
        binding.iconBack.setOnClickListener(FragmentClickListener(this, 2))
        binding.footerLayout.setOnClickListener(ClickListener(0, this, binding))
        viewLifecycleOwner.lifecycleScope.launch { InputBindingLambda(this@DirectMessageFragment, null).invoke(null) }
        ViewModelUtils.collectFlow(this, viewModel.messages, ChatListCollector(this, 0))
        ViewModelUtils.collectFlow(this, viewModel.conversation) { ConversationMenuLambda(this, null).invoke(it, null) }
    }
}
