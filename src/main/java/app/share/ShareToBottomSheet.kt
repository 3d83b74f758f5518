/*
 * Shows allConversations in a vertical list, and tapping a row stores its index as selectedIndex.
 * The right button fetches a "direct_link" short link, hands a non-empty link to shareContent, and
 * on its reply shows any failure message and closes. Conversations reload on every resume.
 */
package app.share

import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.dialog.BaseBindingFragment
import app.lifecycle.ViewModelUtils
import app.ui.binding.SearchBinding4
import com.drasavio.android.R
import com.drasavio.android.model.ShareModel
import kotlinx.coroutines.launch

/**
 * "Send to" sheet of the share flow: lists the user's conversations, and the right app-bar button
 * sends a short link of [shareModel] through the view model, then closes the sheet.
 */
class ShareToBottomSheet : BaseBindingFragment<SearchBinding4, ShareViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: ShareViewModel by viewModels()
    override fun getLayoutId(): Int = R.layout.dialog_tevi_share_send_to
    override fun getViewModel() = viewModel

    /**
     * Must be set, usually in the newInstance block, before the view is created, because
     * setupViews copies it into the view model.
     */
    var shareModel: ShareModel? = null

    /** Applies [block] to this sheet before it is shown. */
    fun newInstance(block: ShareToBottomSheet.() -> Unit = {}): ShareToBottomSheet = apply(block)

    override fun setupViews() {
        viewModel.shareModel = shareModel
        // indexOfFirst yields -1 when no conversation has the tapped id. Other rows keep their
        // isSelected.
        val adapter = ImageListAdapter(onSelectedShare = { model ->
            viewModel.selectedIndex = viewModel.filteredConversations.value.indexOfFirst { it.data.id == model?.id }
        })
        binding.resultList.adapter = adapter
        binding.resultList.layoutManager = LinearLayoutManager(requireContext())
        // Collected only while at least STARTED. Each emission replaces the whole list.
        ViewModelUtils.collectFlow(this, viewModel.allConversations, Lifecycle.State.STARTED) { list ->
            adapter.submitList(list) {}
        }
        binding.appBar.btnLeft.setOnClickListener { dismiss() }
        binding.appBar.btnRight.setOnClickListener {
            // A null or empty link does nothing, and the sheet stays open.
            viewModel.fetchShortLink("direct_link", "direct", shareModel) { link ->
                if (!link.isNullOrEmpty()) {
                    // If the fragment has no activity when the reply comes, neither the toast nor
                    // the dismissal runs.
                    viewModel.shareContent(link, shareModel) { success, message ->
                        activity?.runOnUiThread {
                            if (!success && message != null) {
                                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
                            }
                            // Runs on success and failure alike. The state-loss variant does not
                            // throw if the reply arrives after state was saved.
                            dismissAllowingStateLoss()
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Errors go to an empty handler and are dropped.
        viewModel.createViewModelScope(onError = { }).launch(viewModel.ioDispatcher) {
            viewModel.loadConversations()
        }
    }

    companion object {
        /**
         * Used as the fragment tag when the sheet is shown.
         */
        val className: String = ShareToBottomSheet::class.java.simpleName
    }
}
