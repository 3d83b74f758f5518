/*
 * Full-screen dialog listing items from the activity-scoped SocialLinksViewModel, where a tapped
 * platform becomes the selected platform and closes the dialog. Items come from the shortened
 * flow, collected while the view is at least STARTED. The adapter is built with the selection
 * current at setup.
 */
package app.social

import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.luckynumber.game.MultiTypeListAdapter
import app.ui.binding.RecyclerAppBarBinding6
import app.ui.helpers.getDialogWindow
import app.util.collectWithLifecycle as collectPagingData
import com.drasavio.android.model.SocialPlatformModel

class SharePlatformDialog : BaseBindingFragment<RecyclerAppBarBinding6, SocialLinksViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * activityViewModels shares one view model with the host activity and its other fragments, so
     * the selection written here is visible to them.
     */
    @get:JvmName("viewModelOf") private val viewModel by activityViewModels<SocialLinksViewModel>()
    override fun getLayoutId(): Int = R.layout.recycler_app_bar_6
    override fun getViewModel(): SocialLinksViewModel = viewModel

    override fun setupViews() {
        requireBinding().apply {
            appBar.setOnCloseClick { dismiss() }
            val adapter = MultiTypeListAdapter(viewModel.selectedPlatform.value, ::onGlobalAction)
            recyclerView.adapter = adapter
            collectPagingData(viewModel.shortened, Lifecycle.State.STARTED) {
                adapter.submitData(it)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        val win = getDialogWindow()
        if (win != null) {
            // The dialog window can be null, so it is stretched to fill the screen only when
            // present.
            win.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    /** A tapped platform row: it becomes the activity's selected platform and the dialog closes. */
    private fun onGlobalAction(platform: SocialPlatformModel) {
        viewModel.selectedPlatform.value = platform
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved.
        dismissAllowingStateLoss()
    }

}
