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
import app.chat2.ResultHandler
import app.chat2.ThreadListAdapter
import app.contest.CallbackDispatcher
import app.contest.MultiCallback
import app.channels.ItemDiffCallback
import app.extensions.repeatOnLifecycle
import app.feature.helpers.AppHelpers
import app.feed.ActionHandler
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.packages.PackageAdapter
import app.publisher.search.EditorActionHandler
import app.space2.SpaceListViewModel
import app.ui.binding.SearchScreenBinding5
import app.ui.helpers.KeyboardUtils
import app.voting2.MultiViewAdapter
import com.drasavio.android.base.MainApplication
import com.drasavio.android.model.AndroidConfigModel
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
        provideViewModel().loadRecentSearches()

        val footerAdapter = LoadingAdapter()
        val adapter = MultiViewAdapter(
            ItemDiffCallback(25),
            MultiCallback(15, this@PremiumFragment, binding()),
            ResultHandler(16, this@PremiumFragment, binding())
        )
        // list2 is nullable in the binding, so this setup is skipped when the layout has no such
        // view.
        binding().list2?.apply {
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            this.adapter = adapter
            loadingAdapter = footerAdapter
            addScrollListener {
                channelViewModel.loadMore()
            }
        }
        // A nonzero second value means a later page, appended; zero means the first page, which
        // replaces the list.
        repeatOnLifecycle(channelViewModel.listState, Lifecycle.State.STARTED) { event ->
            event?.getContentIfNotHandled()?.let { data ->
                if (data.second != 0) {
                    // A null page is treated as empty, so nothing is appended.
                    adapter.addItems(data.first.orEmpty())
                } else {
                    adapter.updateItems(data.first.orEmpty())
                }
            }
        }
        // Each list needs its own footer adapter, because one adapter instance cannot be shared
        // between two lists.
        val loadingAdapter = LoadingAdapter()
        val clickAdapter = MultiTypeAdapter2(
            ActionHandler(
                9,
                this@PremiumFragment,
                binding()
            )
        )
        binding().list1.apply {
            this.adapter = clickAdapter
            this.loadingAdapter = loadingAdapter
            addScrollListener {
                provideViewModel().loadMore()
            }
        }
        // Same paging rule as above: a nonzero second value appends, zero replaces the results.
        repeatOnLifecycle(provideViewModel().searchResults, Lifecycle.State.STARTED) { event ->
            event?.getContentIfNotHandled()?.let { data ->
                if (data.second != 0) {
                    clickAdapter.addItems(data.first.orEmpty())
                } else {
                    clickAdapter.updateItems(data.first.orEmpty())
                }
            }
        }
        val consentHost = AndroidConfigModel.configList()
        binding().searchView.observeQuery(
            viewLifecycleOwner.lifecycle,
            CallbackDispatcher(binding(), 20, consentHost, this@PremiumFragment)
        )
        binding().searchView.setOnFocusChangeListener(
            ClickDispatcher(this@PremiumFragment, 1)
        )
        // The integer picks which action the shared dispatcher runs: 1 for focus, 2 for cancel, 0
        // for clear.
        binding().searchView.doCancelSearch = ClickDispatcher(this@PremiumFragment, 2)
        val screenBinding = binding()
        screenBinding.searchView.clearInputListener = ClickDispatcher(this@PremiumFragment, 0)
        screenBinding.button.setOnClickListener { view ->
            binding().searchView.clearInput()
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
        val holder = PackageAdapter(screenBinding, 25)
        val threadAdapter = ThreadListAdapter(
            { keyword -> provideViewModel().search(keyword) },
            holder
        )
        screenBinding.list3.adapter = threadAdapter
        // Returning false lets the list still handle the touch after the keyboard is hidden.
        screenBinding.list1.setOnTouchListener { view, motionEvent ->
            KeyboardUtils.hide(view)
            false
        }
        screenBinding.title.setOnClickListener { view ->
            binding().list3.smoothScrollToPosition(0)
        }
        repeatOnLifecycle(provideViewModel().recentSearches, Lifecycle.State.STARTED) { list ->
            threadAdapter.submitList(list)
            // The header is hidden when the recent list is null or empty.
            screenBinding.title.visibility = if (list.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Playback is paused for the life of this fragment and resumed in onDestroyView.
        ExoPlayerUtils.pause()
        MainApplication.analyticsTracker.startScreen(ScreenKind.OTHER)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        MainApplication.analyticsTracker.endScreen()
        ExoPlayerUtils.resume()
        // Clears this fragment's view models when the view goes, so a new view starts with fresh
        // state.
        viewModelStore.clear()
    }

    override fun onResume() {
        super.onResume()
        // Sets the window background on every resume, so the colour is restored after returning
        // from another screen.
        AppHelpers.getWindow(this)?.decorView?.setBackgroundColor(Color.WHITE)
    }
}
