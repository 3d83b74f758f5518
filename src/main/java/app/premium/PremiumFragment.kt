package app.premium

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.AccountViewModel
import app.adapter.MultiTypeAdapter2
import app.avatar.ExoPlayerUtils
import app.base.BaseFragment2
import app.base.ScreenKind
import app.channels.SearchViewModel
import app.chat2.ThreadListAdapter
import app.extensions.repeatOnLifecycle
import app.feature.helpers.AppHelpers
import app.feed.ActionHandler
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.payment.ui.SwitchLambda
import app.action.TouchHandler
import app.publisher.search.EditorActionHandler
import app.space2.SpaceListViewModel
import app.ui.binding.SearchScreenBinding5
import app.voting2.MultiViewAdapter
import com.drasavio.android.base.MainApplication
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Search screen with a search box, two paged result lists and a list of recent searches.
 */
class PremiumFragment : BaseFragment2<SearchScreenBinding5, SearchViewModel>() {

    /**
     * Keyed to this fragment, so it is separate from the view models of other screens unless the
     * store is shared.
     */
    @get:JvmName("viewModelOf") val viewModel: SearchViewModel by viewModel()
    private val channelViewModel: SpaceListViewModel by viewModel()
    private val purchaseViewModel: AccountViewModel by viewModel()
    private val fragmentTag: String = PremiumFragment::class.java.simpleName

    init {
        // The launcher must be registered during construction, before the fragment is created; its
        // result is ignored.
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    }

    override fun getScreenName(): String = fragmentTag
    /**
     * Layout resource ID given as a raw integer rather than an R reference.
     */
    override fun getLayoutId(): Int = 2131558683

    override fun getViewModel(): SearchViewModel = viewModel

    override fun setupViews() {

        // Recent searches are requested before any collector below is attached.
        viewModel.loadRecentSearches()

        val footerAdapter = LoadingAdapter()
        // In space mode the adapter calls only the first listener, with the tapped space; the
        // spaces row has no action of its own here.
        val adapter = MultiViewAdapter(
            { },
            { _, _ -> },
            { }
        )
        // list2 is nullable in the binding, so this setup is skipped when the layout has no such
        // view.
        binding.list2?.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
            loadingAdapter = footerAdapter
            addScrollListener {
                channelViewModel.loadNextPage()
            }
        }
        // Each new page list replaces the shown one; the view model keeps the earlier pages in it.
        repeatOnLifecycle(channelViewModel.itemsState, Lifecycle.State.STARTED) { list ->
            adapter.submitData(list as List<Any>?)
        }
        // Each list needs its own footer adapter, because one adapter instance cannot be shared
        // between two lists.
        val loadingAdapter = LoadingAdapter()
        val clickAdapter = MultiTypeAdapter2(
            ActionHandler(
                9,
                this@PremiumFragment,
                binding
            )
        )
        binding.list1.apply {
            this.adapter = clickAdapter
            this.loadingAdapter = loadingAdapter
            addScrollListener {
                viewModel.loadNextPage()
            }
        }
        // Same paging rule as above for the search results.
        repeatOnLifecycle(viewModel.itemsState, Lifecycle.State.STARTED) { list ->
            clickAdapter.submitData(list as List<Any>?)
        }
        binding.searchView.observeQuery(viewLifecycleOwner) { query ->
            viewModel.onQueryChanged(query)
        }
        binding.searchView.onFocusChangeListener = { hasFocus ->
            viewModel.isLoading.value = hasFocus
        }
        // Cancel closes the screen; clear empties the query, which clears the results.
        binding.searchView.doCancelSearch = { dismiss() }
        val screenBinding = binding
        screenBinding.searchView.clearInputListener = { viewModel.onQueryChanged("") }
        screenBinding.button.setOnClickListener { view ->
            binding.searchView.setTextField("")
        }
        screenBinding.icon.setOnClickListener { view ->
            findNavController().popBackStack()
        }
        screenBinding.searchView.input.setOnEditorActionListener(
            EditorActionHandler(
                5,
                this@PremiumFragment,
                screenBinding
            )
        )
        // A tapped recent search becomes the search text.
        val holder = SwitchLambda(screenBinding, 25)
        val threadAdapter = ThreadListAdapter(
            { keyword: String -> viewModel.onQueryChanged(keyword) },
            holder
        )
        screenBinding.list3.adapter = threadAdapter
        // Returning false lets the list still handle the touch after the keyboard is hidden.
        screenBinding.list1.setOnTouchListener(TouchHandler(this, 18))
        screenBinding.title.setOnClickListener { view ->
            binding.list3.smoothScrollToPosition(0)
        }
        repeatOnLifecycle(viewModel.recentSearches, Lifecycle.State.STARTED) { list ->
            threadAdapter.submitData(list)
            // The header is hidden when the recent list is null or empty.
            screenBinding.title.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Playback is paused for the life of this fragment's view and resumed in onDestroyView.
        ExoPlayerUtils.notifyLifecyclePause()
        MainApplication.setCurrentScreen(ScreenKind.OTHER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MainApplication.resetCurrentScreen()
        ExoPlayerUtils.notifyLifecycleResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears this fragment's view models when the fragment goes, so a new instance starts with
        // fresh state.
        viewModelStore.clear()
    }

    override fun onResume() {
        super.onResume()
        // Sets the window background on every resume, so the colour is restored after returning
        // from another screen.
        AppHelpers.getWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)
    }

    companion object {
        // read by VerifyFailHandler.java
        const val DEFAULT_STATE: Int = 0
    }
}
