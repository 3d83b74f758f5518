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
import app.ui.extensions.ViewFlowUtils
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Full-list post picker for a collection, with a visibility filter popup; shares PostsViewModel
 * with its activity.
 */
class CollectionsPopupFragment :
    BaseBindingFragment<EditListBinding, PostsViewModel>() {

    private val postsViewModel by activityViewModel<PostsViewModel>()
    var collectionId: String? = null
    override val getLayoutId: Int
        get() = R.layout.fragment_edit_list
    override val viewModel: PostsViewModel
        get() = postsViewModel
    private var popupWindow: ChatPopup? = null
    var onDismiss: () -> Unit = {}

    override fun setupViews() {
        popupWindow = ChatPopup(
            requireContext(), R.layout.layout_post_visibility_filter,
            viewLifecycleOwner
        ).apply {
            this.popup.setOnDismissListener { onDismiss.invoke() }
        }
        (popupWindow?.binding as QuadTextBinding).run {
            // Each option resets paging, sets the filter code and label, and reloads. Option order
            // maps to codes 0, 3, 1, 2, not 0 to 3.
            firstOption.setOnClickListener {
                viewModel.apply {
                    reset(false)
                    // filter and setFilter take the same code; keep them in step when changing an
                    // option.
                    filter = 0;visibFilter = firstOption.text.toString()
                    setFilter(0)
                    loadData()
                    onDismiss.invoke()
                }
                popupWindow?.popup?.dismiss()
            }
            secondOption.setOnClickListener {
                viewModel.apply {
                    reset(false)
                    filter = 3;visibFilter = secondOption.text.toString()
                    setFilter(3)
                    loadData()
                    onDismiss.invoke()
                }
                popupWindow?.popup?.dismiss()
            }
            thirdOption.setOnClickListener {
                viewModel.apply {
                    reset(false)
                    filter = 1;visibFilter = thirdOption.text.toString()
                    setFilter(1)
                    loadData()
                    onDismiss.invoke()
                }
                popupWindow?.popup?.dismiss()
            }
            fourthOption.setOnClickListener {
                viewModel.apply {
                    reset(false)
                    filter = 2;visibFilter = fourthOption.text.toString()
                    setFilter(2)
                    loadData()
                    onDismiss.invoke()
                }
                popupWindow?.popup?.dismiss()
            }
        }
        binding.appBar.btnRight.setOnClickListener {
            popupWindow?.popup?.showAsDropDown(binding.appBar.btnRight)
        }
        val adapter = PostListAdapter(false, null, {
            onDismiss.invoke()
        })
        // Returning false dismisses the popup on any touch while letting the list still scroll and
        // handle clicks.
        binding.recyclerView.setOnTouchListener { _, _ ->
            popupWindow?.popup?.dismiss()
            false
        }
        binding.recyclerView.setMultipleAdapter(adapter)
        binding.recyclerView.setLoadingAdapter(LoadingAdapter())
        // Next page loads when within 8 items of the end.
        binding.recyclerView.addScrollListener(threshold = 8) {
            viewModel.loadData()
        }
        binding.btnClose.setOnClickListener {
            onDismiss.invoke()
        }
        binding.viewOutside.setOnClickListener {
            onDismiss.invoke()
        }
        binding.btnAddPost.text = context?.getString(R.string.add_post)
        binding.btnAddPost.setOnClickListener {
            // Leaves collection-edit mode with an empty id before closing.
            viewModel.run {
                isCollectionEdit = false
                collectionEditId = ""
            }
            dismiss()
        }
        // Each search text change reloads; the query is not passed here.
        ViewFlowUtils.observeTextChanges(binding.edtSearch, viewLifecycleOwner.lifecycle.coroutineScope) {
            viewModel.loadData()
        }

        ViewModelUtils.collectInLifecycle(this@CollectionsPopupFragment, viewModel.items, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
        // Closes once the view model emits completed as true; false is ignored.
        ViewModelUtils.collectInLifecycle(this@CollectionsPopupFragment, viewModel.completed, Lifecycle.State.STARTED) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        collectionId = arguments?.getString(KEY_COLLECTION_ID)
        // The collection id is stored in pageToken, empty when the argument is absent.
        viewModel.pageToken = collectionId ?: ""
        viewModel.loadData()
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Sized to 90% of screen height on each resume, e.g. 2000 px gives 1800; skipped when
        // detached from an activity.
        val height = activity?.let { AppUtils.getScreenHeight(it) * 0.9F }
        if (height != null) {
            binding.root?.run {
                (layoutParams as ViewGroup.LayoutParams).apply {
                    this.height = height.toInt()
                }.let { layoutParams = it }
            }
        }
    }

    companion object {

        const val KEY_COLLECTION_ID = "KEY_COLLECTION_ID"
    }
}
