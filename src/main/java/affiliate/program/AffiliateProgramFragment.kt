/*
 * Shows a paged list of affiliate programs in a sheet and passes a chosen program on to a join
 * dialog. initViews builds the adapter and asks the view model for the next page on scroll. It
 * feeds each emitted item list into the adapter while the view is at least STARTED. Tapping an
 * item runs startJoinFlow, which opens the join dialog and then closes this sheet.
 */
package affiliate.program

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.lifecycle.collectWithLifecycle
import app.ui.binding.RecyclerAppBarBinding3
import app.ui.helpers.AppUtils.showDialogSafely
import com.drasavio.android.R
import com.drasavio.android.model.AffiliateProgramModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AffiliateProgramFragment : BaseBindingFragment<RecyclerAppBarBinding3, AffiliateProgramViewModel>() {
    /**
     * Renamed on the JVM so that the delegated property's getter does not clash with the
     * getViewModel() override.
     */
    @get:JvmName("viewModelOf") private val viewModel: AffiliateProgramViewModel by viewModel()
    var adapter: AffiliateProgramAdapter? = null
    override fun getLayoutId(): Int = R.layout.dialog_affiliate_programs_list

    override fun getViewModel(): AffiliateProgramViewModel = viewModel
    override fun initViews() {
        val binding = requireBinding()
        // Both click callbacks run the same join flow, and the casts assume the adapter only hands
        // back AffiliateProgramModel items.
        binding.recyclerView?.let { recyclerView ->
            adapter = AffiliateProgramAdapter(
                false,
                { model -> startJoinFlow(this, model as AffiliateProgramModel) },
                { model -> startJoinFlow(this, model as AffiliateProgramModel) }
            )
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            recyclerView.addScrollListener { viewModel.loadNextPage() }
        }
        binding.appBar.setOnLeftClick {
            dismiss()
        }
        collectWithLifecycle(viewModel.itemsState, Lifecycle.State.STARTED) { items ->
            adapter?.submitData(items as List<AffiliateProgramModel>)
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the fragment holds no adapter once its view is gone; the
        // collector's adapter?. call then does nothing.
        adapter = null
        super.onDestroyView()
    }

    companion object {
        // read by ButtonClickDispatcher.java
        const val DEFAULT_INDEX = 0
        // Replaces this sheet with the join dialog, unless one is already shown.
        fun startJoinFlow(fragment: AffiliateProgramFragment, affiliateProgramModel: AffiliateProgramModel) {
            // The tag lookup turns a repeated tap into a no-op once a join dialog is registered
            // under that tag.
            if (fragment.parentFragmentManager.findFragmentByTag("AffiliateProgramDetailJoinDialog") == null) {
                val dialog = affiliate.AffiliateProgramFragment()
                // The join dialog receives the program id, switch set to false and no current
                // program.
                dialog.arguments = bundleOf(
                    "program_id" to affiliateProgramModel.id,
                    "switch" to false,
                    "current_program" to null
                )
                showDialogSafely(dialog, fragment.parentFragmentManager, "AffiliateProgramDetailJoinDialog")
                fragment.dismissAllowingStateLoss()
            }
        }
    }
}

// The list of the layout (dialog_affiliate_programs_list) under the name this sheet uses.
private val RecyclerAppBarBinding3.recyclerView get() = divider
