/*
 * Shows a non-draggable, dismissible sheet whose setup is handed to SetupWebViewContinuation. It
 * passes the WEB_URL argument, or an empty string when that argument is absent.
 */
package app.event3

import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.ui.binding.WebViewBinding11
import app.lifecycle.ViewModelUtils

class WebSheetFragment() : BaseBindingFragment<WebViewBinding11, SpaceViewModelStub>() {
    companion object {
        const val DEFAULT_POSITION = 0
    }

    // layout resource id
    override fun getLayoutId() = 2131558858

    /**
     * JvmName keeps this property's getter from clashing with the getViewModel() override on the
     * JVM.
     */
    @get:JvmName("viewModelOf") val viewModel: SpaceViewModelStub by viewModels()

    override fun getViewModel() = viewModel

    override fun initViews() {
        bottomSheetBehavior?.isDraggable = false
        val campaignId = arguments?.getInt("CAMPAIGN_ID")
        val webUrl = arguments?.getString("WEB_URL").orEmpty()
        ViewModelUtils.launch(this, SetupWebViewContinuation(webUrl, null, this))
    }

    override fun isDismissible(): Boolean {
        return true
    }
}
