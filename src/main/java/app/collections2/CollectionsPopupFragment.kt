/*
 * Shows the posts that can be picked for one collection in a sheet whose root is sized to 90% of
 * the screen height, using the activity-scoped PostsViewModel. onCreate stores the collection id
 * as the view model's pageToken and clears and reloads before super. setupViews then wires a
 * media-type filter popup, a debounced keyword search, paging on scroll and the app bar, submit
 * and avatar actions. Picks are tracked in selectedIds, or in select-all mode (isFiltered) as
 * pendingIds left out, and postsState carries the resulting count that SelectionCountLambda shows.
 */
package app.collections2

import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import app.base.dialog.BaseBindingFragment
import app.ui.helpers.AppUtils
import app.lifecycle.ViewModelUtils
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import popup.ChatPopup
import app.ui.binding.EditListBinding
import app.ui.binding.QuadTextBinding
import app.action.TouchHandler
import com.drasavio.android.model.PostModel
import extensions.debounce
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CollectionsPopupFragment :
    BaseBindingFragment<EditListBinding, PostsViewModel>() {

    private val postsViewModel by activityViewModel<PostsViewModel>()
    /**
     * Set from the KEY_COLLECTION_ID argument in onCreate; null when absent.
     */
    var collectionId: String? = null
    override fun getLayoutId(): Int = R.layout.fragment_edit_list
    /**
     * Only forwards to postsViewModel; JvmName keeps its getter apart from the getViewModel()
     * override.
     */
    @get:JvmName("viewModelOf") val viewModel: PostsViewModel
        get() = postsViewModel
    override fun getViewModel(): PostsViewModel = viewModel
    private var popupWindow: ChatPopup? = null
    /**
     * Does nothing until a caller assigns it.
     */
    var onDismiss: () -> Unit = {}

    override fun setupViews() {
        popupWindow = ChatPopup(
            requireContext(), R.layout.popup_filter_add_candidate,
            viewLifecycleOwner
        ).apply {
            // Closing the popup reruns the same label refresh that setupViews runs once below.
            this.window.setOnDismissListener { SheetBindingLambda(this@CollectionsPopupFragment, 0).invoke() }
        }
        // Non-null here, since it was assigned just above.
        val popup = popupWindow!!
        (popup.binding as QuadTextBinding).run {
            // Each option sets the media type filter (all, IMAGE, TEXT_ONLY, VIDEO) and closes
            // the popup, whose dismissal redraws the filter label.
            primaryText.setOnClickListener(FilterTypeClickListener(this, this@CollectionsPopupFragment, popup, 0))
            secondaryText.setOnClickListener(FilterTypeClickListener(this, this@CollectionsPopupFragment, popup, 1))
            tertiaryText.setOnClickListener(FilterTypeClickListener(this, this@CollectionsPopupFragment, popup, 2))
            footerText.setOnClickListener(FilterTypeClickListener(this, this@CollectionsPopupFragment, popup, 3))
        }
        binding.backButton.setOnClickListener {
            // The back button opens the filter popup anchored to itself.
            popupWindow?.show(binding.backButton)
        }
        // Draws the filter label once at start, before any popup dismissal.
        SheetBindingLambda(this, 0).invoke()
        // A picked post joins selectedIds; in select-all mode an unpicked one joins pendingIds,
        // the posts left out. The count shown follows.
        val adapter = PostListAdapter(true, { _, _ -> Unit }, { position, selected ->
            (viewModel.items.value.getOrNull(position as Int) as? PostModel)?.id?.let { id ->
                viewModel.run {
                    // In select-all mode an unpicked post joins pendingIds and a re-picked one
                    // leaves it; otherwise an unpick only drops the id from pendingIds if it is
                    // there.
                    if (isFiltered == (selected as Boolean)) pendingIds.remove(id) else if (isFiltered) pendingIds.add(id)
                    if (!isFiltered) { if (selected) selectedIds.add(id) else selectedIds.remove(id) }
                    // Example: totalCount 10 in select-all mode with 2 posts unpicked shows 8;
                    // outside that mode, 3 picks show 3.
                    postsState.value = if (isFiltered) totalCount - pendingIds.size else selectedIds.size
                }
            }
        }, 0)
        // Touches on the list stop the sheet from dragging, so the list can scroll.
        binding.listView.setOnTouchListener(TouchHandler(this, 12))
        binding.listView.setMultipleAdapter(adapter)
        binding.listView.setLoadingAdapter(LoadingAdapter())
        // Each scroll trigger calls loadFirstPage.
        binding.listView.addScrollListener(gap = 8) {
            viewModel.loadFirstPage()
        }
        // One ActionClickListener class serves the three controls, told apart by modes 0, 1 and 2.
        binding.appBar.setOnLeftClick(ActionClickListener(this, 0))
        binding.submitButton.setOnClickListener(ActionClickListener(this, 1))
        binding.avatarImage.setOnClickListener(ActionClickListener(this, 2))
        // Each search text change reloads with the typed keyword.
        binding.searchInput.debounce(300L, viewLifecycleOwner.lifecycle.coroutineScope) {
            viewModel.setKeyword(it)
        }

        ViewModelUtils.collectInLifecycle(this@CollectionsPopupFragment, viewModel.items, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
        // Each postsState value is handed to SelectionCountLambda while the view is STARTED.
        ViewModelUtils.collectOnLifecycle(this@CollectionsPopupFragment, viewModel.postsState, Lifecycle.State.STARTED, SelectionCountLambda(binding, this, null))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        collectionId = arguments?.getString(KEY_COLLECTION_ID)
        // Empty when no collection id was passed.
        viewModel.pageToken = collectionId ?: ""
        // The list starts fresh for this collection (loadFirstPage fetches nothing before a first reset).
        viewModel.clearAndReload()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Null when the fragment has no activity, which skips the resize; a 2000 px screen gives
        // 1800 px.
        val height = activity?.let { AppUtils.getScreenHeight(it) * 0.9F }
        if (height != null) {
            // Assigning layoutParams back, rather than only editing them, makes the view lay out
            // again at the new height.
            binding.root?.run {
                (layoutParams as ViewGroup.LayoutParams).apply {
                    this.height = height.toInt()
                }.let { layoutParams = it }
            }
        }
    }

    companion object {

        const val KEY_COLLECTION_ID = "KEY_COLLECTION_ID"
        const val DEFAULT_FLAG = 0
    }
}
