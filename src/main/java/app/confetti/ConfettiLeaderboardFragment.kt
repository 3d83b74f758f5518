/*
 * Shows a paged leaderboard in a dialog and keeps it scrolled to the user's own entry. onCreate
 * copies the game id and user rank from the arguments into the view model and builds the adapter.
 * bindViews then collects game status, load state and items, and wires the RecyclerView and
 * header. The scroll to the rank runs after the first layout, after each insert into the adapter
 * and on a content tap. onCreate must run before bindViews, because the adapter attached to the
 * RecyclerView is created there.
 */
package app.confetti

import app.contest.viewer.MixedListAdapter
import android.os.Bundle
import android.util.Log
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasavio.android.R
import com.drasavio.socket.model.GameConfettiUserRankingModel
import app.ui.binding.DialogContentBinding
import app.lifecycle.observe as collectAsLifecycle
import game.confetti.GameConfettiViewModel
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.media.AppLogger
import app.prefs.SharedPrefsStore
import adapters.BindingAdapters

/**
 * Shows the leaderboard of a Confetti game and scrolls it to the user's rank.
 */
class ConfettiLeaderboardFragment : BaseBindingDialog<DialogContentBinding, ConfettiLeaderboardViewModel>() {

    override val layoutId: Int
        get() = R.layout.module_dialog_layout

    // Parameters

    private var gameId: Long = 0L

    // UI
    private var adapter: MixedListAdapter? = null
    /**
     * Set in onCreate to half the window height, so the user's row lands that far below the top
     * edge of the list.
     */
    private var scrollOffset = 0
    /**
     * Taken from the arguments, or an empty model when none was passed. scrollToUserRank looks for
     * the item whose index is position + 1, so position 9 matches the item with index 10.
     */
    private var userRanking: GameConfettiUserRankingModel = GameConfettiUserRankingModel()

    override val viewModel: ConfettiLeaderboardViewModel by viewModels()

    val sharedViewModel: GameConfettiViewModel by viewModels(ownerProducer = { requireParentFragment() })

    /**
     * Each insert into the adapter scrolls to the user's row again, so the row stays in place as
     * pages arrive.
     */
    private val dataObserver: RecyclerView.AdapterDataObserver =
        object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToUserRank()
            }
        }

    override fun bindViews() {
        val binding: DialogContentBinding = this.binding
        // Any status change redraws every row, because the adapter only got the status value that
        // held when it was created.
        collectAsLifecycle(sharedViewModel.gameStatus, Lifecycle.State.STARTED) {
            adapter?.notifyDataSetChanged()
        }
        collectAsLifecycle(viewModel.loadStateFlow, Lifecycle.State.STARTED) {
            RankTextBinder(binding, it as loading.LoadState, this@ConfettiLeaderboardFragment)()
        }

        binding.apply {
            recyclerView.apply {
                try {
                    this.setOnTouchListener { _, _ -> false }
                    this.viewTreeObserver.addOnGlobalLayoutListener(
                        object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself first, so the scroll runs once,
                                // after the list has its first size.
                                viewTreeObserver.removeOnGlobalLayoutListener(this)
                                scrollToUserRank()
                            }
                        }
                    )
                    this.adapter = this@ConfettiLeaderboardFragment.adapter
                    // If onCreate failed, the adapter is null, and then no observer is registered.
                    this@ConfettiLeaderboardFragment.adapter?.registerAdapterDataObserver(dataObserver)
                    this.setLoadingAdapter(LoadingAdapter())
                    this.setHasFixedSize(true)

                    // Load the next page when the end of the list comes near
                    this.addScrollListener({ binding.recyclerView.stopScroll() }, 5, { viewModel.loadNextPage() })
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            try {
                // Tapping the bottom image scrolls back to the first row.
                bottomImage.setOnClickListener { recyclerView.smoothScrollToPosition(0) }
                toolbar.setOnClickDismiss { parentFragmentManager.popBackStack() }
                // loadAvatar takes a missing or empty avatar and clears the image, so the remaining
                // bindings run either way.
                BindingAdapters.loadAvatar(topImage, SharedPrefsStore.get<String>("KEY_USER_AVATAR"))
                titleText.text = SharedPrefsStore.get<String>("KEY_USER_NAME") as String
                contentLayout.setOnClickListener { scrollToUserRank() }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
        collectAsLifecycle(viewModel.itemsState, Lifecycle.State.STARTED) {
            // Each new items list replaces the adapter contents, and the inserts it causes trigger
            // dataObserver.
            adapter?.submitList(it as List<*>)
        }
    }

    override fun getWindowHeight(): Int = resources.getDimensionPixelSize(2131165538)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            gameId = arguments?.getLong("gameId") ?: 0L
            userRanking = arguments?.getParcelable<GameConfettiUserRankingModel>("userRank") ?: GameConfettiUserRankingModel()

            viewModel.gameId = gameId
            viewModel.rankingFlow.value = userRanking
            // For example, an 800 px window gives an offset of 400.
            scrollOffset = getWindowHeight() / 2
            // Only the current status is passed here; later changes are handled by the gameStatus
            // collection in bindViews.
            adapter = MixedListAdapter(sharedViewModel.gameStatus.value)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Searches the current items for the user's row and scrolls there with scrollOffset. Any
     * exception, such as a failed cast of the items or the layout manager, is printed and logged,
     * not rethrown.
     */
    fun scrollToUserRank() {
        try {
            val i =
                (viewModel.itemsState.value as List<com.drasavio.socket.model.GameConfettiLeaderboardItemModel>).indexOfFirst { it.index == (userRanking.position ?: 0) + 1 }
            val recyclerView = binding.recyclerView
            (recyclerView?.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                i, scrollOffset
            )
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.log(Log.ERROR, null, e)
        }
    }

    /** Shown under its class name; a second open while one shows is skipped. */
    fun show(fm: FragmentManager) = showSafely(fm)

    fun showSafely(fm: FragmentManager) {
        // Also skipped once the manager has saved its state, since showing then would fail with a
        // state-loss error.
        if (fm.findFragmentByTag(TAG) == null && !fm.isStateSaved) show(fm, TAG)
    }

    companion object {
        const val TYPE_ID = 0
        // read by ButtonClickDispatcher.java
        const val INITIAL_STATE = 0
        const val LAYOUT_NONE = 0
        const val TAG = "ConfettiLeaderboardFragment"

        /** The leaderboard of the game [gameId], scrolled to the user's [userRank]. */
        @JvmStatic
        fun newInstance(gameId: Long, userRank: GameConfettiUserRankingModel?) = ConfettiLeaderboardFragment().apply {
            // These keys match the ones onCreate reads. A null userRank leads onCreate to fall
            // back to an empty ranking.
            arguments = bundleOf("gameId" to gameId, "userRank" to userRank)
        }
    }
}
