/*
 * initViews stores the program id in the view model, starts affiliateProgramLoader in the view
 * model's scope, and wires the back and join buttons. Three observers, active from STARTED, show
 * the loaded program, enable or disable the controls with loading, and handle join results. join
 * either calls joinProgram directly or first shows AffiliateProgramChangeDialog, whose close
 * listener joins.
 */
package affiliate

import android.os.Build
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import app.affiliate.AffiliateProgramChangeDialog
import app.base.dialog.BaseBindingFragment
import app.lifecycle.observe
import app.ui.binding.ArticleBannerBinding
import com.drasavio.android.R
import com.drasavio.android.model.AffiliateProgramModel
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The detail and join dialog of one affiliate program (tag "AffiliateProgramDetailJoinDialog"),
 * opened with the arguments "program_id", "switch" (joining replaces the current campaign) and
 * "current_program". A successful join runs [onConfirm], opens the campaign and closes this dialog
 * ([JoinResponseHandler]).
 */
class AffiliateProgramFragment : BaseBindingFragment<ArticleBannerBinding, AffiliateViewModel>() {
    /**
     * The getter is renamed to viewModelOf so it does not clash with the getViewModel() override.
     */
    @get:JvmName("viewModelOf") val viewModel: AffiliateViewModel by viewModel()

    @JvmField var onConfirm: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_affiliate_program_detail_join

    override fun getViewModel(): AffiliateViewModel = viewModel

    override fun initViews() {
        // A missing arguments bundle gives 0L, and getLong also returns 0 for a missing key, so
        // the loader then runs with id 0.
        viewModel.programId = arguments?.getLong("program_id") ?: 0L
        // The load starts before the observers are registered; the LiveData observers still
        // receive the latest value once the fragment is started.
        viewModel.safeScope().launch { affiliateProgramLoader(viewModel, viewModel.programId) }
        binding.appBar.setOnLeftClick { dismiss() }
        binding.primaryButton.setOnClickListener { join() }
        observe(viewModel.joined, Lifecycle.State.STARTED, AffiliateProgramBinder(this, null))
        observe(viewModel.loading, Lifecycle.State.STARTED, ToggleEnabledAction(this, null))
        observe(viewModel.events, Lifecycle.State.STARTED, JoinResponseHandler(this, null))
    }

    // A switch first asks to confirm leaving the current program for this one.
    private fun join() {
        val arguments = arguments
        val currentProgram = arguments?.let {
            // API 33 (TIRAMISU) added the typed getParcelable; older releases fall back to the
            // deprecated untyped call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("current_program", AffiliateProgramModel::class.java)
            else @Suppress("DEPRECATION") it.getParcelable<AffiliateProgramModel>("current_program")
        }
        // The app joins at once unless switch is true and a current program was passed; for
        // example, switch true without current_program still joins directly. In the switch case, a
        // tap while the change dialog is attached does nothing.
        if (arguments?.getBoolean("switch") != true || currentProgram == null) {
            viewModel.joinProgram()
        } else if (childFragmentManager.findFragmentByTag("AffiliateProgramChangeDialog") == null) {
            val dialog = AffiliateProgramChangeDialog()
            // new_program is whatever joined holds at tap time, which can be null if the program
            // has not loaded yet.
            dialog.arguments = bundleOf("current_program" to currentProgram, "new_program" to viewModel.joined.value)
            // In the switch case, joinProgram runs only from the change dialog's close listener.
            dialog.onCloseListener = { viewModel.joinProgram() }
            dialog.show(childFragmentManager, "AffiliateProgramChangeDialog")
        }
    }

    companion object {
        const val staticMarker = 0
    }
}
