package app.membership

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import app.base.BaseFragment
import com.drasavio.android.R
import app.ui.binding.FeedBinding
import app.lifecycle.collectWithLifecycle
import app.contest.viewer.MixedListAdapter
import com.drasavio.android.model.SubMemberNewModel
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.ui.helpers.toBooleanOrFalse

class SubMemberListFragment : BaseFragment<FeedBinding, SubscriptionViewModel>() {
    private val mViewModel : SubscriptionViewModel by viewModels()

    override fun getLayoutId(): Int {
        return R.layout.fragment_sub_member_list
    }

    override fun getViewModel(): SubscriptionViewModel {
        return mViewModel
    }

    var isActive = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing argument or key reads as false.
            isActive = arguments?.getBoolean(KEY_IS_ACTIVE, false).toBooleanOrFalse()
            // Refreshing starts only on the active tab.
            getViewModel().isRefreshing = isActive
        }catch (e : Exception){
            e.printStackTrace()
        }
    }

    override fun onDataReady() {
        val binding = binding
        // The member rows (item_sub_member): the row's detail button selects the member, as the pending
        // SubscriptionClickHandler (mode 0) does, and opens the detail sheet, which reads it from this list's view model;
        // the sheet's retry resets the lists as there (FragmentAction mode 2).
        val mAdapter = MixedListAdapter(
            { member: Any? ->
                getViewModel().purchaseSubscription(member as SubMemberNewModel)
                SubMemberDetailFragment().also { it.onRetry = { FragmentAction(this, 2).invoke() } }.showDialog(childFragmentManager)
            },
            { _: Any? -> }
        )
        binding.recyclerView.also { rv ->
            // 1. First set the real adapter
            rv.adapter = mAdapter

            // 2. Set the loading adapter
            rv.setLoadingAdapter(LoadingAdapter())

            rv.addScrollListener {
                getViewModel().loadNextPage()
            }
        }
        collectWithLifecycle(getViewModel().count, Lifecycle.State.STARTED) {
        }
        // Collection runs only while the view is at least STARTED, so list updates stop in the
        // background.
        collectWithLifecycle(getViewModel().subscribers, Lifecycle.State.STARTED) {
            @Suppress("UNCHECKED_CAST")
            mAdapter.submitData(it as List<Any>)
        }
        // The first page of this tab's members.
        getViewModel().reset()
    }

    companion object {
        const val KEY_IS_ACTIVE = "KEY_IS_ACTIVE"
    }
}
