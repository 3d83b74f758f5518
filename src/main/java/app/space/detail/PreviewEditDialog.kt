/*
 * Shows a bottom sheet for a space: a header with avatar, cover and donation controls, then two
 * tabbed pages for CollectionsEventTracker and ClaimedBadgeTracker. initViews reads
 * SpaceEditViewModel once to set the header's visibility and images, then keeps the header in step
 * with spaceState through a continuation. Two TabLayoutMediators attach to the same ViewPager2, so
 * the regular and sticky tab rows always show the same pages.
 */
package app.space.detail

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.material.tabs.TabLayoutMediator
import com.drasavio.android.R
import com.drasavio.android.model.SpaceModel
import app.base.dialog.BaseBindingFragment
import app.channel2.SpaceEditViewModel
import app.events.FragmentProvider
import app.events.ViewModelProviderLambda
import app.event2.ViewModelStoreLambda
import app.player.LazyViewModel
import app.event.editor.TabPagerAdapter
import app.ui.binding.EventDetailBinding
import adapters.BindingAdapters
import app.lifecycle.ViewModelUtils

class PreviewEditDialog : BaseBindingFragment<EventDetailBinding, SpaceEditViewModel>() {

    /**
     * Resolved on first access through the viewModel property.
     */
    val viewModelLazy: LazyViewModel

    init {
        val ownerProducer = FragmentProvider(this, 14)
        val factoryProducer = ViewModelProviderLambda(15, this, ownerProducer)
        viewModelLazy = ViewModelUtils.lazyViewModel(this, SpaceEditViewModel::class, ViewModelStoreLambda(ownerProducer, 21), factoryProducer)
    }

    override val isSelectable: Boolean get() = true

    override fun getLayoutId(): Int {
        return R.layout.event_detail
    }

    /**
     * The JvmName keeps this getter from clashing with the overriding getViewModel method on the
     * JVM.
     */
    @get:JvmName("viewModelOf") val viewModel: SpaceEditViewModel
        get() = viewModelLazy.value as SpaceEditViewModel
    override fun getViewModel() = viewModel

    /**
     * Both pages are created with the dialog instance, and the same fragments are handed to the
     * pager adapter.
     */
    val pages: ArrayList<Fragment> = arrayListOf(CollectionsEventTracker(), ClaimedBadgeTracker())

    override fun initViews() {
        bottomSheetBehavior?.isDraggable = false
        val hasPeople = viewModel.displayedItems.isNotEmpty()
        // The empty state is shown when displayedItems is not empty.
        binding.emptyState.isVisible = hasPeople

        val btnText = viewModel.donationSettings?.buttonText ?: getString(R.string.cases_invest)
        binding.donateButton.text = btnText
        // Later lines read the visibility set by earlier ones, so their order matters. For
        // example, with donation settings and no items, only donateEmptyText is shown;
        // bottomSpacer and listFooter stay hidden.
        binding.donateButton.isVisible = viewModel.donationSettings != null && binding.emptyState.isVisible
        binding.donateEmptyText.isVisible = viewModel.donationSettings != null && !binding.emptyState.isVisible
        // The spacer appears only when none of the three other views is visible.
        binding.bottomSpacer.isVisible = !binding.emptyState.isVisible && !binding.donateButton.isVisible && !binding.donateEmptyText.isVisible
        binding.listFooter.isVisible = binding.emptyState.isVisible

        val adapterPages = TabPagerAdapter(this, 7)
        adapterPages.items = pages

        binding.appBar.addOnOffsetChangedListener(AppBarOffsetListener(binding, this))
        with(binding.viewPager) {
            adapter = adapterPages
            // The tabLayout mediator gets strategy 0 and the sticky one gets strategy 1, and both
            // attach to this same pager.
            TabLayoutMediator(binding.tabLayout, this, TabTitleStrategy(this@PreviewEditDialog, 0)).attach()
            TabLayoutMediator(binding.stickyTabLayout, this, TabTitleStrategy(this@PreviewEditDialog, 1)).attach()
            // A limit equal to the page count (two here) keeps every page alive offscreen.
            offscreenPageLimit = pages.size
        }

        // A local profile picture path wins; otherwise the space's thumbnail is used, which is
        // null when spaceState has no value yet.
        binding.avatar.setAvatar(when {
            viewModel.profilePicPath != null -> viewModel.profilePicPath
            else -> {
                val space = viewModel.spaceState.value
                space?.images?.thumb
            }
        })

        // The same preference holds for the cover: coverPhotoPath first, then the loaded space's
        // cover image, for both coverImage and channelImage.
        when {
            viewModel.coverPhotoPath != null -> {
                BindingAdapters.loadImageUrl(binding.coverImage, viewModel.coverPhotoPath)
                BindingAdapters.loadImageWithSize(binding.channelImage, viewModel.coverPhotoPath, 8, 5)
            }
            else -> {
                val space = viewModel.spaceState.value
                BindingAdapters.loadImageUrl(binding.coverImage, space?.images?.cover)
                BindingAdapters.loadImageWithSize(binding.channelImage, space?.images?.cover, 8, 5)
            }
        }

        // The header follows the loaded space from CREATED, so it is filled even while the view is
        // not started.
        ViewModelUtils.collectInLifecycle(this, viewModel.spaceState, Lifecycle.State.CREATED, SpaceModelContinuation(this, binding, null))
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
