/*
 * Space detail screen that wires a primary list and a centered flexbox secondary list to adapters.
 * It then keeps them in step with the view model's donation config, space and item flows, each
 * collected while the view is at least STARTED. runWhenLoggedIn puts actions behind the login
 * state.
 */
package app.space

import androidx.lifecycle.Lifecycle
import app.adapters.MultiTypeAdapter
import app.base.BaseFragment
import app.post2.EditPostMultiAdapter
import app.post3.ActionCallback
import app.ui.binding.DetailScreenBinding
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import loginprompt.LoginPrompt
import app.lifecycle.observe
import kotlinx.coroutines.Job
import org.koin.androidx.viewmodel.ext.android.viewModel

class TagsFragment : BaseFragment<DetailScreenBinding, SpaceViewModel>() {

    override fun getLayoutId(): Int = R.layout.fragment_space_detail

    override fun getViewModel() = viewModel
    @get:JvmName("viewModelOf") val viewModel: SpaceViewModel by viewModel()
    var isRefreshing = false

    override val navigationEnabled: Boolean
        get() = false


    /**
     * Each adapter is created before the observer that receives it, so the collectors are handed
     * the same instances that are attached to the lists.
     */
    override fun onDataReady() {
        val binding = binding
        val adapter = EditPostMultiAdapter()
        binding.primaryList.adapter = adapter
        observe(viewModel.donationConfigState, Lifecycle.State.STARTED, DonationConfigUpdate(this, binding)::invoke)
        val flexbox = FlexboxLayoutManager(context)
        flexbox.flexDirection = FlexDirection.ROW
        flexbox.justifyContent = JustifyContent.CENTER
        val recyclerView = binding.secondaryList
        recyclerView.layoutManager = flexbox
        val secondaryAdapter = MultiTypeAdapter(ActionCallback(this, 7))
        recyclerView.adapter = secondaryAdapter
        observe(viewModel.spaceState, Lifecycle.State.STARTED, SpaceDetailBinder(binding, this, secondaryAdapter, null))
        observe(viewModel.items, Lifecycle.State.STARTED, FeedSubmitCoroutine(adapter, binding, null))
    }

    fun runWhenLoggedIn(function: () -> Unit) {
        // Only an exact true runs the action; a false or null login state shows the login prompt
        // instead.
        if (viewModel.loggedInState.value == true) {
            function()
        } else {
            LoginPrompt.show(this.childFragmentManager, SpaceDetailAction2(this, 2))
        }
    }

    private val viewJob = Job()
    /**
     * Cancelling viewJob before the view is torn down stops any child coroutines started on it
     * together with the view.
     */
    override fun onDestroyView() {
        viewJob.cancel(null)
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val INIT_VALUE = 0
    }
}
