package app.contest.viewer

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.contest.BackKeyListener
import app.ui.binding.ListContainerBinding2
import com.drasavio.android.R

/**
 * Dialog fragment hosting the contest selector navigation graph.
 */
class ContestVoteFragment : BaseBindingFragment<ListContainerBinding2, ContestVoteViewModel>() {
    companion object {
        const val DEFAULT_INDEX = 0 // read by app/contest/BackKeyListener.java
    }


    /**
     * The game screen's (the parent's) contest view model, handed to the base class through
     * getViewModel.
     */
    private val voteViewModel: ContestVoteViewModel by viewModels(ownerProducer = { requireParentFragment() })

    var navController: NavController? = null

    // Installs the key listener on the dialog
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The key listener goes on the dialog, so back presses reach BackKeyListener while the
        // dialog has focus.
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(BackKeyListener(this, 1))
        return dialog
    }

    override fun getViewModel(): ContestVoteViewModel = voteViewModel

    // Sets the selector graph on the nested navigation host
    override fun initViews() {
        // Needs the nested host nav_view to exist in the inflated layout, or the cast throws.
        val hostFragment = (childFragmentManager.findFragmentById(R.id.nav_view) as NavHostFragment)
        navController = hostFragment.navController
        val graph =
            hostFragment.navController.navInflater.inflate(R.navigation.nav_graph_live_contest_selector)
        // The selector graph is set here rather than in the layout, with no start arguments.
        navController?.setGraph(graph, null)
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_live_contest_selector
    }

    /**
     * Asks the base dialog to span the full width.
     */
    fun isFullWidth(): Boolean {
        return true
    }

    // Closes the whole contest sheet from any of its pages.
    fun dismissSheet() = dismiss()
}
