/*
 * Shows the live chat message list along with the pinned message, banner and promote views, all
 * wired up in onDataReady. Messages are kept newest first at index 0, and the RecyclerView is laid
 * out in reverse so that index sits at the bottom. The t view controls auto-scrolling: while it is
 * visible, addMessage leaves the scroll position alone and updateButtonText writes a label to it.
 * Scrolling back to position 0 hides it again. Flow collectors and click listeners receive the
 * fragment and binding so LiveViewModel state reaches the views.
 */
package app.live

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseFragment
import app.contest.ClickDispatcher2
import app.voting.ViewModelFactoryLambda
import app.luckynumber.game.FragmentProvider
import app.publisher.list.ViewModelStoreProducer
import app.ui.binding.ChatBinding
import app.ui.binding.MessageDetailBinding
import app.lifecycle.ViewModelUtils
import com.drasavio.socket.model.MessageDetailModel
import kotlinx.coroutines.Job

class ChatVisibleContentFragment : BaseFragment<ChatBinding, LiveViewModel>() {

    /**
     * Stays null until onDataReady runs, so a message added before then is stored but no adapter
     * is notified.
     */
    var adapter: MessageAdapter2? = null
    /**
     * Passed to the adapter, and addMessage notifies the adapter after each insertion here.
     */
    val messages = arrayListOf<MessageDetailModel>()
    val coroutineScope = Job()
    @JvmField
    val layoutId = 2131558862
    val screenName = "ChatVisibleContentFragment"
    val TAG = screenName

    private val fragmentProvider = FragmentProvider(this, 17)
    @get:JvmName("viewModelOf") val viewModel: LiveViewModel by ViewModelUtils.createViewModelLazy(
        this,
        LiveViewModel::class,
        ViewModelStoreProducer(fragmentProvider, 14),
        ViewModelFactoryLambda(10, this, fragmentProvider)
    )

    override fun onDataReady() {
        // Only users for whom canControl is true get a MessageActionHandler; others get an adapter
        // with no handler.
        adapter = if (getViewModel().canControl()) {
            MessageAdapter2(messages, false, MessageActionHandler(this, 1))
        } else {
            MessageAdapter2(messages, false, null)
        }

        val binding = getBinding2() as MessageDetailBinding
        getBinding2()
        binding.D.setLayoutManager(LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false))
        binding.D.setHasFixedSize(true)
        binding.D.setItemAnimator(DefaultItemAnimator())
        binding.D.setAdapter(adapter)
        (binding.D.getLayoutManager() as LinearLayoutManager).setReverseLayout(true)
        binding.D.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Seeing position 0 means the newest message is on screen, so t is hidden and
                // addMessage goes back to scrolling to new messages.
                if ((binding.D.getLayoutManager() as LinearLayoutManager).findFirstVisibleItemPosition() == 0) {
                    getBinding2().t.setVisibility(View.GONE)
                }
            }
        })

        binding.t.setOnClickListener(ClickDispatcher2(binding, 24))
        ViewModelUtils.collectWhenStarted(this, getViewModel().promoteFlow, Lifecycle.State.STARTED, PromoteCoroutine(this, binding, null))
        ViewModelUtils.collectWhenStarted(this, getViewModel().banner, Lifecycle.State.STARTED, BannerCoroutine(this, binding, null))

        binding.z.setOnClickListener(BannerClickListener(this, 0))

        // Links in the message text are only clickable for viewers without control
        if (!getViewModel().canControl()) {
            binding.F.setAutoLinkMask(1)
        }
        binding.F.setOnClickListener(PinMessageClickListener(this, binding, 0))

        binding.B.setOnClickListener(PinMessageClickListener(this, binding, 1))

        binding.u.setOnClickListener(BannerClickListener(this, 1))

        ViewModelUtils.observeFlow(this, getViewModel().liveEvents, LiveEventCollector(binding, this))
        ViewModelUtils.observeFlow(this, getViewModel().layoutUpdates, LiveEventCollector(this, binding, 2))
        ViewModelUtils.observeFlow(this, getViewModel().hostState, LiveEventCollector(this, binding, 3))
        ViewModelUtils.observeFlow(this, getViewModel().visibilityState, LiveEventCollector(this, binding, 0))

        ViewModelUtils.observeFlow(this, getViewModel().paidInteraction, PaidInteractionCollector(this, 0))

        ViewModelUtils.observeFlow(this, getViewModel().paidStatus, PaidInteractionCollector(this, 1))
    }

    override fun getLayoutId(): Int {
        return this.layoutId
    }

    override fun getViewModel(): LiveViewModel {
        return this.viewModel
    }

    /**
     * Inserts at index 0 and scrolls there unless t is visible, so a reader looking at older
     * messages is not moved; exceptions are printed and swallowed.
     */
    fun addMessage(message: MessageDetailModel) {
        try {
            val binding = getBinding2()
            messages.add(0, message)
            val messageAdapter = adapter
            messageAdapter?.notifyItemInserted(0)
            if (binding.t.getVisibility() == View.VISIBLE) {
                return
            }
            binding.D.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Acts on t only while it is visible. Null or empty text clears it, and text longer than 15
     * characters keeps its first 14 plus "...", so a 20-character text shows as 17 characters
     * while one of exactly 15 stays whole. When t is hidden the text is ignored and the list jumps
     * to the newest message.
     */
    fun updateButtonText(text: String?) {
        try {
            val binding = getBinding2()
            if (binding.t.getVisibility() == View.VISIBLE) {
                val strA = if (text == null || text.length == 0) {
                    ""
                } else {
                    if (text.length > 15) text.substring(0, 14) + "..." else text
                }
                binding.t.setText(strA)
                binding.t.setIconPadding(this.getResources().getDimensionPixelSize(2131165512))
                return
            }
            binding.D.scrollToPosition(0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The lambda passed last runs UnpinAction for this fragment; failures while showing the dialog
     * are printed, not rethrown.
     */
    fun showErrorDialog() {
        try {
            showDialog(
                this.getResources().getString(2132021242), this.getString(2132021241), null,
                { UnpinAction(this, 1).invoke() }
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
