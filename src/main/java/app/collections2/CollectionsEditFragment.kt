/*
 * Edits one collection: onCreate decodes it from a JSON argument, points the activity-scoped
 * CollectionListViewModel's search at its id and starts a load. setupViews shows the collection's
 * name and a post list whose picks are kept in selectedIds. Each edit of the name enables the
 * submit button when the text is non-empty and disables it when empty, and the submit handler
 * saves and reports to onSaved.
 */
package app.collections2

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.callbacks.ViewHelpers
import app.lifecycle.ViewModelUtils
import app.logging.LogHelper
import app.util.ClassTags
import app.ui.binding.SearchListBinding10
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class CollectionsEditFragment :
    BaseFragment2<SearchListBinding10, CollectionListViewModel>() {

    /**
     * A getter, so editScreenTag, declared below, is read only after construction rather than
     * during initialization.
     */
    override val screenTag get() = editScreenTag
    /**
     * Activity-scoped, so selectedIds is shared with any other fragment of the same activity that
     * uses this view model; JvmName avoids the clash with getViewModel().
     */
    @get:JvmName("viewModelOf") private val viewModel: CollectionListViewModel by activityViewModel()
    private val editScreenTag = ClassTags.tagOf(CollectionsEditFragment::class)
    var collectionModel: CollectionsPostModel? = null
    /**
     * Does nothing until a caller assigns it.
     */
    var onSaved: (CollectionsPostModel) -> Unit = {}

    override fun getLayoutId(): Int {
        return R.layout.fragment_search_list1
    }

    override fun getViewModel(): CollectionListViewModel {
        return viewModel
    }

    override fun setupViews() {
        binding.appBar.btnLeft.setOnClickListener { dismiss() }
        binding.inputField.setText(collectionModel?.name)

        // A picked post joins selectedIds, which the save adds to the collection.
        val adapter = PostListAdapter(true, { _, _ -> Unit }, { position, selected ->
            (viewModel.items.value.getOrNull(position as Int) as? PostModel)?.id?.let { id ->
                if (selected as Boolean) viewModel.selectedIds.add(id) else viewModel.selectedIds.remove(id)
            }
        }, 0)
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.addScrollListener {
            viewModel.loadFirstPage()
        }
        ViewModelUtils.collectInLifecycle(this@CollectionsEditFragment, viewModel.items, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
        ViewHelpers.addTextWatcher(binding.inputField) { string ->
            binding.submitButton.isEnabled = !string.isNullOrEmpty()
        }
        // Saves the typed name and the picked posts, then hands the saved collection to onSaved.
        binding.submitButton.setOnClickListener(ViewClickListener(2, this, binding))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing or empty argument gives a null model; malformed JSON is logged and also gives
        // null, so no error reaches the caller.
        val collectionJson = arguments?.getString(KEY_COLLECTION_DATA)
        val model = if (collectionJson.isNullOrEmpty()) null
        else try {
            MoshiHelper.moshiHelper.adapter(CollectionsPostModel::class.java).fromJson(collectionJson)
        } catch (e: Exception) {
            LogHelper.log("toObject: ", e.localizedMessage, "MoshiHelper")
            null
        }
        collectionModel = model
        // With no model the query is the empty string.
        viewModel.searchQuery = collectionModel?.id ?: ""
        viewModel.loadFirstPage()
        // The model and the load are set up before super.onCreate, and so before setupViews reads
        // collectionModel.
        super.onCreate(savedInstanceState)
    }

    companion object {

        const val KEY_COLLECTION_DATA = "KEY_COLLECTION_DATA"
        const val DEFAULT_FLAG = 0
    }
}
