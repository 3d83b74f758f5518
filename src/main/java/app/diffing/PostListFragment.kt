/*
 * Hosts a three-column post grid backed by PostListViewModel. onDataReady builds a
 * PostGridAdapter, wires up the RecyclerView and collects the view model's loading and items
 * flows, passing each items list to the adapter's submitData. Swipe-to-refresh and activity
 * results both go through PostResultCallback, which reaches back into this fragment's adapter and
 * view model. The view model is created lazily through viewModelDelegate the first time
 * getViewModel is called.
 */
package app.diffing

import android.view.View
import app.feed2.FragmentAccessor
import app.live.ActionDispatcher
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.binding.RefreshListBinding2
import app.creator.earnings.ActionClickListener
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import app.channel2.PostGridAdapter
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import app.base.BaseFragment as BaseViewModelFragment
import app.event2.ViewModelStoreLambda
import app.lifecycle.ViewModelUtils
import app.collections2.ViewModelFactoryLambda
import app.ui.decoration.GridSpacingItemDecoration
import app.space.RefreshStateCollector
import app.campaign.DeferredAction
import adapters.BindingAdapters

class PostListFragment : BaseViewModelFragment<RefreshListBinding2, PostListViewModel>() {

    companion object {
        const val CLASS_INIT = 0
        const val DEFAULT_POSITION = 0
    }

    private val fragmentAccessor = FragmentAccessor(this, 27)

    private val viewModelFactory = ViewModelFactoryLambda(25, this, fragmentAccessor)

    val viewModelDelegate = ViewModelUtils.createViewModelLazy(
        this,
        PostListViewModel::class,
        ViewModelStoreLambda(fragmentAccessor, 1),
        viewModelFactory
    )

    override fun getLayoutId(): Int = 2131558874

    /**
     * Nullable because it is only built in onDataReady; PostResultCallback reads it with safe
     * calls, so a result that arrives earlier updates nothing.
     */
    var adapter: PostGridAdapter? = null


    /**
     * Registered as a field initializer because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; results land in PostResultCallback.onActivityResult.
     */
    @JvmField
    val activityResultLauncher = registerForActivityResult(
        StartActivityForResult(),
        PostResultCallback(this)
    )

    override fun onDataReady() {
        val binding = binding2
        adapter = PostGridAdapter(ActionDispatcher(this, 1))

        ViewModelUtils.collectWhenStarted(
            this,
            getViewModel().loading,
            Lifecycle.State.STARTED,
            RefreshStateCollector(binding, null)
        )

        binding.itemList.apply {
            this.adapter = this@PostListFragment.adapter
            val context = requireContext()
            layoutManager = GridLayoutManager(context, 3)
            // Fixed size lets RecyclerView skip re-measuring itself when item content changes,
            // since the grid's own bounds do not depend on the items.
            setHasFixedSize(true)
            itemAnimator = DefaultItemAnimator()
            // For example, a 24 px dimension on a density-3.0 screen becomes 8; toInt truncates,
            // so 25 px also gives 8.
            addItemDecoration(
                // The spacing resource is in pixels; the decoration takes dp.
                GridSpacingItemDecoration(
                    (BindingAdapters.dimenPx(
                        context,
                        2131165456
                    ) / context.resources.displayMetrics.density).toInt()
                )
            )

            TeviRecyclerView.addScrollListener(
                binding.itemList,
                null,
                0,
                DeferredAction(
                    this@PostListFragment,
                    4
                ),
                15
            )
        }


        // ---------------------------------------
        // SwipeRefresh → RESET & reload
        // ---------------------------------------
        binding.refreshLayout.setOnRefreshListener(PostResultCallback(this))

        binding.retryButton.apply {
            visibility = View.VISIBLE
            setOnClickListener(ActionClickListener(this@PostListFragment, 16))
        }

        // ---------------------------------------
        // Observe list
        // ---------------------------------------
        ViewModelUtils.collectWhenStarted(
            this,
            getViewModel().items,
            Lifecycle.State.STARTED
        ) { items: List<Any> ->
            adapter?.submitData(items)
        }
    }

    /**
     * Reading value creates the view model on the first call and returns the same instance
     * afterwards, so calls from PostResultCallback and onDataReady share one view model.
     */
    override fun getViewModel(): PostListViewModel = viewModelDelegate.value
}
