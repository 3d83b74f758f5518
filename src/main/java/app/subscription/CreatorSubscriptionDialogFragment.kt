/*
 * Shows the subscription screens inside a dialog that has its own navigation graph. onCreate takes
 * the start destination from the KEY_DESTINATION argument. initViews then tints the status bar,
 * inflates subscription_graph, sets that destination as the start and installs the graph on the
 * child NavHostFragment. Key presses go through BackKeyListener, and onDismissListener runs when
 * the view is destroyed.
 */
package app.subscription

import android.app.Dialog
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.base.BaseFragment2
import app.base.BaseViewModel
import app.contest.BackKeyListener
import app.lifecycle.ViewModelUtils
import app.media.AppLogger
import app.ui.binding.BindingBase
import app.ui.helpers.AppUtils
import com.drasavio.android.R

class CreatorSubscriptionDialogFragment :
    BaseFragment2<BindingBase, EventViewModel>() {

    companion object {
        const val FLAG_NONE = 0
    }

    /**
     * Stays null until initViews gets past the NavHostFragment lookup and the graph inflation.
     */
    var navController: NavController? = null

    /** Run when the dialog's view goes away. */
    var onDismissListener: () -> Unit = {}
    @get:JvmName("viewModelOf") private val viewModel: EventViewModel by viewModels()

    var destinationId = R.id.creatorSubscriptionFragment
    val layoutRes = R.layout.dialog_fragment_creator_setup_subscription

    override val screenTag: String? = CreatorSubscriptionDialogFragment::class.simpleName

    override fun getLayoutId() = layoutRes

    override fun getViewModel(): EventViewModel = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // Missing arguments and a missing key both fall back to creatorSubscriptionFragment;
            // an exception is only logged, and the default is kept.
            destinationId = arguments
                ?.getInt("KEY_DESTINATION", R.id.creatorSubscriptionFragment)
                ?: R.id.creatorSubscriptionFragment
        } catch (e: Exception) {
            AppLogger.e("CreatorSubscriptionDialogFragment --onCreate $e")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setOnKeyListener(BackKeyListener(this, 11))
        return dialog
    }

    override fun initViews() {
        try {
            val window = AppUtils.getDialogWindow(this)
            window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.color_COCOA)
            val binding = binding
            // The cast throws if nav_host_fragment is absent or is not a NavHostFragment; the
            // catch below logs it and skips the rest of the graph setup.
            val navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
            val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.subscription_graph)
            navController = navHostFragment.navController
            // The start destination has to be set before setGraph, because setGraph navigates to
            // the graph's start destination.
            navGraph.setStartDestination(destinationId)
            navController?.setGraph(navGraph, null)
        } catch (e: java.lang.Exception) {
            AppLogger.e("CreatorSubscriptionDialogFragment --initView $e")
        }
        // Observation of events is outside the try, so it is set up even when navigation setup
        // fails. Nothing emits into EventViewModel.events yet, so no event has a handler here.
        ViewModelUtils.observe(this, viewModel.events) { }
    }

    override fun onDestroyView() {
        // Runs on every view destruction, including recreation after a configuration change, not
        // only on user dismissal.
        onDismissListener.invoke()
        super.onDestroyView()
    }
}
