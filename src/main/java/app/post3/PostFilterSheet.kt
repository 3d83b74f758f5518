/*
 * Bottom sheet that lets the user pick one of three sort filters. The filter applies either to the
 * replies of an opened comment or to the post's own list, depending on whether the view model
 * holds draft text. The view model is resolved lazily through owner and factory producers built
 * from the same owner lambda. initViews and applyFilter use the same draft-text check, so the
 * highlighted filter and the list that gets reloaded always match.
 */
package app.post3

import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.channel4.ResponseJsonLambda
import app.minigame2.FragmentViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import app.privacy.ClickActionDispatcher
import app.ui.binding.ImageCardsBinding
import app.lifecycle.ViewModelUtils
import com.drasavio.android.R

class PostFilterSheet : BaseBindingFragment<ImageCardsBinding, PostDetailViewModel>() {
    private val viewModel: Lazy<PostDetailViewModel> = run {
        val ownerProducer = ClickActionDispatcher(this, 26)
        val factoryProducer = FragmentViewModelLazy(24, this) { ownerProducer() as ViewModelStoreOwner }
        ViewModelUtils.createViewModelLazy(
            this,
            PostDetailViewModel::class,
            ViewModelStoreLambda(ownerProducer, 2),
            factoryProducer
        )
    }
    private val layoutId = R.layout.bottom_sheet_filter2

    var onFilterSelected: (PostFilter) -> Unit = ResponseJsonLambda(21) as (PostFilter) -> Unit

    override fun getLayoutId(): Int = layoutId

    override fun getViewModel(): PostDetailViewModel = viewModel.value

    override fun initViews() {
        val binding = binding
        binding.appBar.setOnCloseClick(FilterClickListener(this, 0))

        val vm = viewModel.value
        // Replies of a comment use their own sort order
        val activeFilter = if (!vm.draftText.isNullOrEmpty()) vm.selectedSort else vm.sortOption
        // Selection follows the filter's name, so a filter with any other name leaves all three
        // images unselected.
        binding.firstImage.isSelected = (activeFilter.name == "FILTER_MOST")
        binding.secondImage.isSelected = (activeFilter.name == "FILTER_NEWEST")
        binding.thirdImage.isSelected = (activeFilter.name == "FILTER_ALL")

        // The cards use listener kinds 1, 2 and 3, and the close button uses kind 0.
        binding.secondCard.setOnClickListener(FilterClickListener(this, 1))
        binding.thirdCard.setOnClickListener(FilterClickListener(this, 2))
        binding.firstCard.setOnClickListener(FilterClickListener(this, 3))
    }

    fun applyFilter(filter: PostFilter) {
        val viewModel = viewModel.value
        val isDraftFragment = viewModel.draftText?.isNotEmpty() == true
        // Comment mode clears the pending text and replies before loadReplies, so the reload
        // starts from an empty list.
        if (isDraftFragment) {
            viewModel.selectedSort = filter
            viewModel.filterFlow.value = true
            viewModel.pendingText = null
            viewModel.pendingReplies.clear()
            viewModel.loadReplies()
        } else {
            viewModel.sortOption = filter
            viewModel.clearAndReload()
        }
        // The callback runs after the view model has been updated. The sheet is dismissed with
        // state loss allowed, so it still closes after state has been saved.
        onFilterSelected.invoke(filter)
        dismissAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_FLAGS = 0 // read by app/post3/FilterClickListener.java
        // read by ResponseJsonLambda.java
        const val INITIAL_STATE = 0
    }
}
