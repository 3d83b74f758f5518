/*
 * Lists the activity's social links behind a loader row, with a left app-bar button that navigates
 * to the link screen. Setup asks the view model to fetch links, then collects linksState while at
 * least STARTED and submits each emission to the items adapter. Item clicks and edits both go to
 * SocialItemListener, told apart by its second argument.
 */
package app.social

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.ConcatAdapter
import app.base.BaseFragment2
import app.base.safeNavigate
import app.base.BaseViewModel
import app.ui.binding.RecyclerAppBarBinding5
import app.voting2.MultiViewAdapter
import app.util.tagName
import app.util.collectWithLifecycle as collectPagingData

class SocialFeedFragment : BaseFragment2<RecyclerAppBarBinding5, SocialLinksViewModel>() {

    companion object {
        const val INITIAL_INDEX = 0
    }

    @JvmField val viewModelLazy = activityViewModels<SocialLinksViewModel>()
    @get:JvmName("viewModelOf") private val viewModel by viewModelLazy
    override fun getLayoutId(): Int
        = R.layout.recycler_app_bar_5
    override val screenTag: String = SocialFeedFragment::class.tagName()

    override fun getViewModel(): SocialLinksViewModel = viewModel

    override fun initViews() {
        viewModel.fetchLinks()
        val loader = SocialLoaderAdapter(ShareSheetOpener(this, 0), 0)
        val itemsAdapter = MultiViewAdapter(
            clickListener = SocialItemListener(this, 0),
            editListener = SocialItemListener(this, 1)
        )
        // ConcatAdapter shows the loader adapter's rows before the link rows in one list.
        val adapter = ConcatAdapter(loader, itemsAdapter)
        requireBinding().apply {
            list.adapter = adapter
            appBar.btnLeft.setOnClickListener {
                safeNavigate(R.id.action_social_feed_to_social_feed_link)
            }
        }

        collectPagingData(viewModel.linksState, Lifecycle.State.STARTED) {
            itemsAdapter.submitData(it)
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding reference lets the destroyed view hierarchy be released while the
        // fragment lives on.
        bindingDelegate._binding = null
    }
}
