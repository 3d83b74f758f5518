package com.drasavio.android.ui.account.myassets

import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import com.drasavio.android.ui.creatorMode.initLive.revise.NewGoLiveActivity
import gf.FragmentMyAssetsBinding
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import ig.MyAssetsViewModel
import ig.MyAssetsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import ve.BaseFragment
import ve.collect
import gg.ToolbarBackListener
import hg.RecyclerTouchListener

/**
 * Fragment listing the user's events; tapping one asks the view model to join it as audience.
 */
class MyAssetsFragment : BaseFragment<FragmentMyAssetsBinding, MyAssetsViewModel>() {
    companion object {
        const val MODE_DEFAULT = 0
    }

    override val viewModel: MyAssetsViewModel by viewModel()

    override fun initView() {
        val loadingItemAdapter = LoadingAdapter()
        val assetsAdapter = MyAssetsAdapter(
            onItemOnClick = { item: EventModel ->
                viewModel.joinAsAudience(item, JoinEventCallback(this@MyAssetsFragment))
            }
        )
        // Null when the host fragment is not a ToolbarBackListener; the touch listener then gets
        // null.
        val parentListener = findHostFragment() as? ToolbarBackListener
        // Safe call: if the binding has no recyclerView, no adapter, paging or touch handling is
        // set up.
        binding.recyclerView?.apply {
            adapter = assetsAdapter
            setLoadingAdapter(loadingItemAdapter)
            setOnTouchListener(RecyclerTouchListener(parentListener, 2))
            // Invoked by the list to fetch the next page through the view model.
            load { viewModel.loadMore() }
        }
        // Every emitted list replaces the adapter's data.
        collect(viewModel.assetList, AssetsListCollector(assetsAdapter))
    }

    /**
     * Event codes arrive from the view model; codes not matched here are ignored.
     */
    override fun handleEvent(event: Int, params: Any?) {
        when (event) {
            1 -> {
                // Each branch swallows exceptions, so a failing toast or dialog never crashes the
                // fragment.
                try {
                    showToast("You can not access!")
                } catch (e: Exception) {
                }
            }

            5 -> {
                try {
                    showToast("This event not found")
                } catch (e: Exception) {
                }
            }

            6 -> {
                try {
                    showAlertDialog(
                        resources.getString(R.string.text_event_of_host),
                        resources.getString(R.string.alert_lb_log_out),
                        resources.getString(R.string.text_cancel),
                        {}
                    )
                } catch (e: Exception) {
                }
            }

            7 -> {
                try {
                    // Unchecked cast: params must be a Pair of EventModel and PlaybackModel;
                    // anything else throws and is swallowed.
                    val data = params as Pair<EventModel, PlaybackModel>
                    startActivity(
                        NewGoLiveActivity.createIntent(
                            requireContext(),
                            false,
                            data.first,
                            data.second
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_my_assets
}
