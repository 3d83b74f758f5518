/*
 * Full-screen sheet fragment that fills four lists: a three-column bank grid, a horizontal
 * conversations strip, and two paged lists. Each list is fed by a different source. The
 * conversations come from chatViewModel, the files list from mediaViewModel, the members list from
 * forwardViewModel, and the grid from a ChatSheetViewModel that is scoped to this fragment.
 * setupViews wires everything in a fixed order. The grid step must run first because it creates
 * vm, and load is called right after it. Any exception during setup dismisses the sheet.
 */
package app.chat2

import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import android.annotation.SuppressLint
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.dialog.BaseBindingFragment
import app.ui.binding.SearchScreenBinding
import app.feed3.ListRefresher
import app.feed3.ItemListAdapter
import app.feed3.MiniAppAdapter
import app.feed3.PostListAdapter
import app.feed3.ListLoader
import app.feed3.SpaceListViewModel
import app.adapter2.BankListAdapter
import app.base.PairRangeEvent
import app.ui.decoration.GridSpacingItemDecoration
import app.lifecycle.ViewModelUtils
import com.drasavio.android.game.game3rd.MiniAppModel
import com.drasavio.commoncomponents.easyphotopicker.MediaFile
import kotlinx.coroutines.flow.Flow
import ir.belmevik.smartfilebrowser.customClasses.MyBehavior
import java.util.ArrayList

class ChatSheetDialog :
    BaseBindingFragment<SearchScreenBinding, SpaceListViewModel>() {

    /**
     * All three view models are scoped to the nav_add_coin navigation graph, so other destinations
     * in that graph share these instances and their state.
     */
    private val chatViewModel by hiltNavGraphViewModels<SpaceListViewModel>(R.id.nav_add_coin)

    val mediaViewModel by hiltNavGraphViewModels<ListRefresher>(R.id.nav_add_coin)

    val forwardViewModel by hiltNavGraphViewModels<ListLoader>(R.id.nav_add_coin)

    val primaryViewModel get() = mediaViewModel
    /**
     * Exposes the members list's loader as the base class's secondary view model.
     */
    override val secondaryViewModel: ListLoader? get() = forwardViewModel
    override fun getViewModel() = chatViewModel

    /**
     * Assigned in setupGridAndViewModel. The bank observer replaces its items on every emission.
     */
    @JvmField var gridAdapter: BankListAdapter? = null

    /**
     * Initialised in setupFilesList. Reading it before setupViews has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loadingAdapter: PostListAdapter

    /**
     * Initialised in setupMembersList, with the same lateinit rule as loadingAdapter.
     */
    lateinit var membersAdapter: MultiViewTypeAdapter

    private lateinit var conversationsAdapter: MiniAppAdapter
    /**
     * The backing list handed to MiniAppAdapter. The flow observer clears and refills this same
     * instance, so the adapter never needs a new list.
     */
    private val conversations = arrayListOf<MiniAppModel>()

    /**
     * Null until setupGridAndViewModel creates it. The ?. calls therefore skip load if that step
     * has not run.
     */
    private var vm: ChatSheetViewModel? = null
    @JvmField val messages = ArrayList<MediaFile>()

    // Selection state
    var isSelectionMode = false
    @JvmField val selectedItems = ArrayList<Any>()
    @JvmField var onSelectionChanged: ((Any?, Any?) -> Unit)? = null
    @JvmField var headerAdapter: ItemListAdapter? = null

    var popupWindow: PopupWindow? = null
    /**
     * Toggled by the search icon. True while the search field is shown.
     */
    @JvmField var isSearchActive = false

    @JvmField var onResult: ((Any?) -> Unit)? = null
    /**
     * Set to true once the sheet slides past an offset of 0.1. Nothing in this class sets it back
     * to false.
     */
    var isExpanded: Boolean = false

    companion object {
        const val INIT_MARKER = 0 // read by app/meeting/spotlight/PopupDismissTouchListener.java
        const val DEFAULT_MODE = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_chat_feed
    }

    override fun isFullScreen(): Boolean = true
    fun getBottomSheetPeekRatio(): Float = 0.3f

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        // Any exception thrown during setup is logged and the dialog is dismissed, so a failure
        // partway through never leaves a half-wired sheet on screen.
        try {
            // SOFT_INPUT_STATE_UNCHANGED leaves the keyboard as it was when the sheet opened
            // instead of forcing it open or closed.
            dialog?.window?.let { window ->
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED)
            }
            val binding = requireBinding()
            val root = binding.layoutContent
            val pxProvider =
                resources.getDimensionPixelSize(R.dimen.padding_target)

            // Only PairRangeEvent errors reach the host activity. Other event types, or a null
            // mainActivity, are dropped silently.
            ViewModelUtils.observe(this, chatViewModel.errors) { (it as? PairRangeEvent)?.let { e -> mainActivity?.onEventReceived(e) } }

            // Must come before the load call below, because this is where vm is assigned.
            setupGridAndViewModel()

            vm?.load(false, false, false)

            setupFilesList()
            setupMembersList()
            setupConversationsList()

            val screenHeight = resources.displayMetrics.heightPixels
            // Peek height multiplies before dividing so integer math keeps precision: a 2400 px
            // screen gives 2400 * 7 / 10 = 1680 px. If no behaviour is returned,
            // bottomSheetBehavior becomes null and none of these settings apply.
            bottomSheetBehavior = MyBehavior.b(root)?.apply {
                isHideable = true
                setPeekHeight(screenHeight * 7 / 10, true)
                addOnSlideListener { _, slideOffset ->
                    if (!isExpanded && slideOffset > 0.1f) {
                        isExpanded = true
                    }
                }
            }

            MyBehavior.b(root).c(binding.layoutBottom)

            binding.layoutCoordinator.setOnClickListener {
                // Clicking background dismisses the dialog
                dismissAllowingStateLoss()
            }

            binding.layoutHeader.findViewById<View>(R.id.btnMore)?.setOnClickListener {
                popupWindow?.showAsDropDown(it)
            }

            // Header Search Trigger
            binding.ivSearch.setOnClickListener {
                // Hiding the field also clears its text, so reopening search starts empty.
                // requestFocus runs in both cases, but a GONE view cannot take focus, so it only
                // acts when the field is shown.
                isSearchActive = !isSearchActive
                binding.etSearch.visibility = if (isSearchActive) View.VISIBLE else View.GONE

                if (!isSearchActive) {
                    binding.etSearch.text?.clear()
                }

                binding.etSearch.requestFocus()


            }

            // The title opens its menu through PopupTriggerListener, which receives both the
            // binding and this fragment.
            binding.tvTitle.setOnClickListener(PopupTriggerListener(binding, this))
            binding.ivBack.setOnClickListener {
                // Consumes the click so it does not reach the background
            }


        } catch (e: Exception) {
            // ✅ Catches any crash and prevents it from killing the app
            Log.e("ChatSheetDialog", "Sheet setup failed", e)
            dismissAllowingStateLoss()
        }
    }

    private fun setupConversationsList() {
        // The second ShareHandler argument tells the lists apart: 0 here, 1 for the grid, 3 for
        // members.
        conversationsAdapter = MiniAppAdapter(conversations, ShareHandler(this, 0))
        requireBinding().rvTop?.apply {
            adapter = conversationsAdapter
            // No item animator, so the full refreshes below do not animate every row.
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    // Adds padding_target pixels to the right of every item, spacing out the
                    // horizontal strip.
                    outRect.right = this@ChatSheetDialog.resources.getDimensionPixelSize(R.dimen.padding_target)
                }
            })
        }
        // The flow is cast to a typed list and collected only while STARTED. Empty emissions are
        // ignored, so the strip keeps the last non-empty list instead of going blank.
        ViewModelUtils.observe(this, chatViewModel.spaceListFlow as Flow<List<MiniAppModel>>, Lifecycle.State.STARTED) {
            if (it.isNotEmpty()) {
                conversations.clear()
                // The adapter is notified after the clear and again after the refill, so it never
                // sees the list change without a notification.
                conversationsAdapter.notifyDataSetChanged()
                conversations.addAll(it)
                conversationsAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setupFilesList() {
        // Post clicks are accepted but do nothing yet. viewType 0 selects the files layout.
        loadingAdapter = PostListAdapter(callback = { _, _ ->
            // Handle post click
        }, viewType = 0)

        requireBinding().rvBottom?.apply {
            adapter = loadingAdapter
            setLoadingAdapter(LoadingAdapter())
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = this@ChatSheetDialog.resources.getDimensionPixelSize(R.dimen.padding_target)
                }
            })
            // loadNextIfIdle is called on every scroll callback. Whether a page actually loads is
            // decided inside the view model.
            addScrollListener {
                primaryViewModel.loadNextIfIdle()
            }
        }

        mediaViewModel.apply {
            // Each paging emission collected while STARTED replaces the adapter's data through
            // submitData.
            ViewModelUtils.observe(this@ChatSheetDialog, items, Lifecycle.State.STARTED) { pagingData ->



                loadingAdapter.submitData(pagingData)
            }
        }

    }

    private fun setupMembersList() {
        // Uses handler id 3 and view type 1, which separates member rows from the other lists'
        // callbacks.
        membersAdapter = MultiViewTypeAdapter(ShareHandler(this, 3), 1)

        requireBinding().rvExtra?.apply {
            adapter = membersAdapter
            setLoadingAdapter(LoadingAdapter())
            itemAnimator = null
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    outRect.bottom = this@ChatSheetDialog.resources.getDimensionPixelSize(R.dimen.padding_target)
                }
            })
            addScrollListener {
                // Members page through forwardViewModel, while files use primaryViewModel.
                forwardViewModel.loadNextIfIdle()
            }
        }

        forwardViewModel.apply {
            ViewModelUtils.observe(this@ChatSheetDialog, items, Lifecycle.State.STARTED) { data ->
                membersAdapter.submitData(data)
            }
        }
    }

    private fun setupGridAndViewModel() {
        gridAdapter =
            BankListAdapter(ShareHandler(this, 1))

        val binding = requireBinding()
        binding.rvList?.apply {
            // Three columns. Cached views are raised to 20 so scrolling back rebinds fewer rows.
            layoutManager = GridLayoutManager(requireContext(), 3)
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            setItemViewCacheSize(20)
            setHasFixedSize(true)
            // Converts the spacing dimension from pixels to dp before passing it to the
            // decoration. For example, 24 px at density 3.0 gives 8, and toInt drops any fraction.
            val decoration = GridSpacingItemDecoration((resources.getDimension(R.dimen.list_vertical_spacing_large) / resources.displayMetrics.density).toInt())
            addItemDecoration(decoration)
            adapter = gridAdapter
        }

        // Uses this fragment as the owner, so this view model lives only as long as the sheet,
        // unlike the graph-scoped ones above.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(requireActivity().application)
        )[ChatSheetViewModel::class.java]

        val closeAction = vm?.closeAction
        // Reading banks starts loading them on first access
        val banks = vm?.banks

        // Observed with viewLifecycleOwner so updates stop with the view. A null list becomes
        // empty, and the data is copied into a new ArrayList before a full refresh.
        banks?.observe(viewLifecycleOwner) { list ->
            val safeList = list ?: emptyList()
            gridAdapter?.apply { items = ArrayList(safeList); notifyDataSetChanged() }
        }

        closeAction?.observe(viewLifecycleOwner) { shouldClose ->
            if (shouldClose == true && isAdded) {
                dismissAllowingStateLoss()
            }
        }
    }
}
