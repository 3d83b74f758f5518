/*
 * Shows a paged collections list in a refresh-list layout, with a hint panel (leftLayout) that the
 * user can dismiss for good and reopen for the current view. Items flow from the fragment-scoped
 * CollectionsViewModel's items flow into a CollectionsAdapter while the view is at least STARTED.
 * Scrolling, a returned activity result and both PostProgressingView callbacks each call
 * loadFirstPage. The activity-scoped CreatePostViewModel is shared with the progress view and has
 * its session data reset whenever this view is destroyed.
 */
package app.collections2

import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.edit
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment2
import app.dialogs2.PostProgressingView
import app.lifecycle.ViewModelUtils
import app.post2.CreatePostViewModel
import app.prefs.SharedPrefsStore
import app.ui.binding.RefreshListBaseBinding
import com.drasavio.android.ui.home.mychannel.feed.collection.PostCollectionsDetailActivity
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import popup.option.OptionPopupView

class CollectionsDetailFragment :
    BaseFragment2<RefreshListBaseBinding, CollectionsViewModel>() {
    companion object {
        const val DEFAULT_FLAG = 0 // read by app/dialogs/FlagSettingFunction.java, app/creator/earnings/ActionClickListener.java
    }


    override fun getScreenName() = CollectionsDetailFragment::class.java.simpleName
    /**
     * JvmName renames the getter so it does not clash on the JVM with the getViewModel() override
     * below.
     */
    @get:JvmName("viewModelOf") val viewModel: CollectionsViewModel by viewModel()
    var postAdapter: OptionPopupView? = null
    lateinit var collectionsHelper: PostProgressingView
    /**
     * Activity-scoped, so the same instance is shared with the activity's other fragments that ask
     * for it; onDestroyView clears its session data.
     */
    val detailViewModel by activityViewModel<CreatePostViewModel>()

    // Preference key remembering whether the collection hint was dismissed
    @get:JvmName("loadStorageKey") val storageKey: String by lazy { PostCollectionsDetailActivity.KEY_HINT_POST_COLLECTION }

    /**
     * Registered as a field initializer so it exists before the fragment is created; any result,
     * whatever its code, reloads the list.
     */
    val postResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.loadFirstPage()
    }

    override fun getLayoutId(): Int = R.layout.fragment_post_collections

    override fun getViewModel(): CollectionsViewModel = viewModel

    override fun setupViews() {

        // The progress view follows this fragment's lifecycle and detailViewModel; both of its
        // callbacks reload the list, and the slot between them is null.
        collectionsHelper = PostProgressingView(requireContext()).apply {
            attachToLifecycle(
                this@CollectionsDetailFragment,
                detailViewModel,
                {
                    viewModel.loadFirstPage()
                },
                null, {
                    viewModel.loadFirstPage()
                }
            )
        }
        // The popup's callback ignores both of its arguments and does nothing.
        postAdapter = OptionPopupView(requireContext(), this) { _, _ -> }
        postAdapter?.setItems(PostCollectionsDetailActivity.popupOptions)


        binding.appBar.btnLeft.setOnClickListener {
            requireActivity().finish()
        }
        // A stored true means the hint was dismissed: true gives GONE for leftLayout and, on the
        // next line, a visible rightLayout.
        val hintText = if (SharedPrefsStore.get<Boolean>(storageKey) as Boolean) View.GONE else View.VISIBLE

        binding.leftLayout.visibility = hintText
        // rightLayout is shown exactly when leftLayout is not; the click handlers below keep that
        // pairing.
        binding.rightLayout.isVisible = binding.leftLayout.visibility != View.VISIBLE

        binding.mainButton.setOnClickListener {
            binding.leftLayout.isVisible = false
            binding.rightLayout.isVisible = binding.leftLayout.visibility != View.VISIBLE
            // Persisting true keeps the hint hidden on every later setupViews.
            SharedPrefsStore.preferences.edit { putBoolean(storageKey, true) }
        }

        binding.appBar.btnRight.setOnClickListener {
            // Reopening does not clear the stored flag, so the hint is hidden again the next time
            // the view is set up.
            binding.leftLayout.isVisible = true
            binding.rightLayout.isVisible = false
        }
        val adapter = CollectionsAdapter(
            extra = { position, collection, progress ->
            }
        )
        binding.recyclerView.setAdapter(adapter)
        binding.recyclerView.addScrollListener {
            viewModel.loadFirstPage()
        }
        ViewModelUtils.collectInLifecycle(this@CollectionsDetailFragment, viewModel.items, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate and is the first access to the lazily created viewModel.
        viewModel.applyFilter()
        super.onCreate(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        detailViewModel.resetSessionData()
    }
}
