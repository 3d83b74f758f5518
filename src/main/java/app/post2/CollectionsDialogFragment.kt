package app.post2

import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseDialogFragment
import app.collections2.CollectionsAdapter
import app.collections2.CollectionsViewModel
import app.lifecycle.ViewModelUtils
import app.ui.binding.AppBarListBinding5
import com.drasavio.android.R
import com.drasavio.android.model.CollectionsPostModel

/**
 * The composer's collection picker (dialog_fragment_feed_post_collection_picker), which
 * PostingSettingsClickListener kind 2 opens: the channel's collections with a check each. A
 * check adds the collection to the composer's pending selection (its CollectionsViewModel's
 * selectedIds and selectedNames); DismissOrApplyClickListener closes (0), applies the selection
 * (1) or opens the create sheet (2).
 */
class CollectionsDialogFragment : BaseDialogFragment<AppBarListBinding5, CollectionsViewModel>() {

    companion object {
        const val STATE_NONE = 0
    }

    /** The composer's own collections view model, so an applied selection is the one it posts with. */
    @get:JvmName("viewModelOf")
    val viewModel: CollectionsViewModel by viewModels({ requireParentFragment() })

    override fun getLayoutId(): Int = R.layout.dialog_fragment_feed_post_collection_picker

    override fun getViewModel(): CollectionsViewModel = viewModel

    override fun setupViews() {
        val adapter = CollectionsAdapter(selectable = true, onSelectionChanged = { position, selected ->
            (viewModel.items.value.getOrNull(position) as? CollectionsPostModel)?.let { collection ->
                val id = collection.id.orEmpty()
                val name = collection.name.orEmpty()
                if (selected) {
                    viewModel.selectedIds.add(id)
                    viewModel.selectedNames.add(name)
                } else {
                    viewModel.selectedIds.remove(id)
                    viewModel.selectedNames.remove(name)
                }
            }
        })
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addScrollListener {
            viewModel.loadFirstPage()
        }
        ViewModelUtils.collectInLifecycle(this, viewModel.items, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
        binding.appBar.setOnLeftClick(DismissOrApplyClickListener(this, 0))
        binding.solidMainButton.setOnClickListener(DismissOrApplyClickListener(this, 1))
        binding.button.setOnClickListener(DismissOrApplyClickListener(this, 2))
        viewModel.clearAndReload()
    }
}
