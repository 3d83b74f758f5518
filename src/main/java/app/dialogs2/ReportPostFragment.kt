package app.dialogs2

import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import app.base.dialog.BaseBindingFragment
import app.ui.binding.EditSheetBinding
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.CreateReportPostBody
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import retrofit2.HttpException

/**
 * Sheet for reporting a post, or a comment of it: the user picks one of the reasons the server
 * lists, may add a description of up to 255 characters, and submits it to the post (or reply)
 * report endpoint. The sheet closes once the report is accepted; errors are shown as a toast.
 */
class ReportPostFragment : BaseBindingFragment<EditSheetBinding, ReportDetailViewModel>() {

    companion object {
        const val DEFAULT_INDEX = 0
        const val DEFAULT_FLAGS = 0
        private const val KEY_SLUG = "KEY_SLUG"
        private const val KEY_POST_ID = "KEY_POST_ID"
        private const val KEY_COMMENT_ID = "KEY_COMMENT_ID"

        @JvmStatic
        @JvmOverloads
        fun newInstance(slug: String, postId: String?, commentId: String? = null) = ReportPostFragment().apply {
            arguments = bundleOf(KEY_SLUG to slug, KEY_POST_ID to postId, KEY_COMMENT_ID to commentId)
        }
    }

    val reportDetailViewModel: ReportDetailViewModel by viewModel()

    val slug: String? get() = arguments?.getString(KEY_SLUG)
    val postId: String? get() = arguments?.getString(KEY_POST_ID)
    val commentId: String? get() = arguments?.getString(KEY_COMMENT_ID)

    val adapter = ReportReasonAdapter()

    override fun getLayoutId() = R.layout.scroll_form

    override fun getViewModel() = reportDetailViewModel

    @Suppress("UNCHECKED_CAST")
    override fun initViews() {
        binding.list.adapter = adapter
        val showReasons = ReportListCollector(adapter, null) as suspend (Any?) -> Any?
        viewLifecycleOwner.lifecycleScope.launch {
            reportDetailViewModel.stateCollector.collect { showReasons(it) }
        }
        binding.inputField.doAfterTextChanged { CharCounterListener(binding, 0).invoke(it?.toString().orEmpty()) }
        binding.scrollContainer.setOnTouchListener(ScrollTouchListener(binding, 0))
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // Nothing is sent until a reason is selected.
        val reason = adapter.selectedItem ?: return
        val body = CreateReportPostBody(reason.type ?: "", binding.inputField.text?.toString())
        val viewModel = reportDetailViewModel
        val api = viewModel.repository.api
        val replyId = commentId
        viewModel.createViewModelScope().launch {
            val response = if (replyId != null) api.reportReply(replyId, body) else api.reportPost(postId.orEmpty(), body)
            // An error response goes to the scope's error handler, which shows it as a toast.
            if (response.isSuccessful) dismissAllowingStateLoss() else throw HttpException(response)
        }
    }
}
