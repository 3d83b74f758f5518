/*
 * Shows a chat list for the game screen. setupViews builds a MessageAdapter2 over the fragment's
 * own message list and attaches it to a reversed RecyclerView. It wires the scroll and click
 * dispatchers, sets the subtitle from the game view model's status, and then collects
 * hintTextFlow. setHintText is called from outside with the fragment.
 */
package game.confetti

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.feed2.FeedScrollListener
import app.live.LiveRoomViewModel
import app.live.MessageAdapter2
import app.minigame2.DataBindingFragment
import app.premium.StateCollector
import app.ui.binding.ConfettiFragmentBinding
import com.drasavio.socket.model.MessageDetailModel
import app.util.collectWithLifecycle
import affiliate.ButtonClickDispatcher

class GameConfettiFragment2 : DataBindingFragment<ConfettiFragmentBinding, LiveRoomViewModel>() {

    companion object {
        const val INITIAL_VALUE = 0
        /**
         * The hint is only shown in the title while the footer is visible. Otherwise the hint is
         * dropped and the list jumps back to its first item.
         */
        fun setHintText(fragment: GameConfettiFragment2, hint: String?) {
            val view = fragment.binding
            if (view.footerView.isVisible) {
                view.titleView.text = hint.orEmpty()
            } else {
                // The layout is reversed, so position 0 is drawn at the bottom, which is the
                // newest end of the list.
                view.recyclerView.scrollToPosition(0)
            }
        }
    }

    private val confettiViewModel: LiveRoomViewModel by viewModels()
    private var adapter: MessageAdapter2? = null
    /**
     * The adapter receives this same list instance, so items added here go straight into what it
     * displays.
     */
    private val _list = ArrayList<MessageDetailModel>()
    override val layoutId: Int get() = R.layout.game_confetti_fragment_tab_chat
    override val viewModel: LiveRoomViewModel get() = confettiViewModel

    private val gameViewModel: GameConfettiViewModel by viewModels()

    override fun setupViews() {
        adapter = MessageAdapter2(_list, true, null)
        // This local copy is captured by the scroll listener and the footer click dispatcher set
        // up below.
        val binding = binding

        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            adapter = this@GameConfettiFragment2.adapter
            (layoutManager as LinearLayoutManager).reverseLayout = true
            addOnScrollListener(FeedScrollListener(binding, 2))
        }
        binding.footerView.setOnClickListener(ButtonClickDispatcher(binding, 4))

        run {
            val binding = binding
            // The subtitle is read once from the status value at setup. Later status changes do
            // not update it here.
            val messages = gameViewModel.gameStatus.value.titleRes()
            binding.subtitleView.setText(messages)
        }

        binding.emptyView.setOnClickListener(ButtonClickDispatcher(this, 3))

        // Collection is tied to the fragment's lifecycle, so hints only arrive while the view is
        // active.
        this.collectWithLifecycle(confettiViewModel.hintTextFlow, StateCollector(this, 11))

    }


}
