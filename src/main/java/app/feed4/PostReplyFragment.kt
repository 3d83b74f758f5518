package app.feed4

import androidx.lifecycle.Lifecycle
import app.adapter.MultiTypeAdapter2
import app.base.BaseDialogFragment
import app.lifecycle.ViewModelUtils
import app.post2.CallbackDispatcher
import app.subscription.ClickHandler
import app.ui.binding.RefreshListBinding
import com.drasavio.android.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The list of the channels that reacted to a post (KEY_POST_ID) or to a reply (KEY_REPLY_ID), with
 * the reaction count as its title; Converters.newReplyFragment builds it.
 */
class PostReplyFragment : BaseDialogFragment<RefreshListBinding, PostReplyViewModel>() {
    @JvmField val viewModel: Lazy<PostReplyViewModel> = viewModel()

    override fun getLayoutId(): Int = R.layout.recycler_app_bar_voting_viewer_respondent

    override fun getViewModel(): PostReplyViewModel = viewModel.value

    override fun setupViews() {
        val vm = viewModel.value
        vm.postId = arguments?.getString("KEY_POST_ID")
        vm.replyId = arguments?.getString("KEY_REPLY_ID")
        val adapter = MultiTypeAdapter2(CallbackDispatcher(this, 20))
        binding.recyclerView.adapter = adapter
        // Reaching the end of the list asks for the next page.
        binding.recyclerView.addScrollListener(fetchMoreData = { vm.loadNextPage() })
        binding.appBar.setOnLeftClick(ClickHandler(this, 17))
        ViewModelUtils.collectWithLifecycle(viewLifecycleOwner, vm.itemsState, Lifecycle.State.STARTED, ListUpdateLauncher(this, binding, adapter, null))
        vm.reset()
    }

    companion object {
        const val DEFAULT_PAGE = 0
        const val DEFAULT_STATE = 0
        const val INIT_MARKER = 0
        const val staticMarker = 0
        const val defaultPage = 0
    }
}
