/*
 * Shows the user's events in a paged list in which tapping an item asks the view model to join
 * that event as audience. initView wires up the list, then collects the view model's asset list
 * into the adapter. onNavigationResult maps each event code to a toast, a dialog or the start of
 * the live screen; other codes do nothing.
 */
package com.drasavio.android.ui.account.myassets

import com.drasavio.android.R
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.PlaybackModel
import live.GoLiveIntentFactory
import binding.FragmentMyAssetsBinding
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import ig.MyAssetsViewModel
import ig.MyAssetsAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment
import app.lifecycle.ViewModelUtils
import gg.ToolbarBackListener
import hg.RecyclerTouchListener

class MyAssetsFragment : BaseFragment<FragmentMyAssetsBinding, MyAssetsViewModel>() {
    companion object {
        const val MODE_DEFAULT = 0
    }

    /**
     * JvmName renames the property's getter so that on the JVM it does not clash with the
     * getViewModel() override below.
     */
    @get:JvmName("viewModelOf") private val viewModel: MyAssetsViewModel by viewModel()
    override fun getViewModel(): MyAssetsViewModel = viewModel

    override fun initView() {
        val loadingItemAdapter = LoadingAdapter()
        val assetsAdapter = MyAssetsAdapter(
            onItemOnClick = { item: EventModel ->
                viewModel.joinAsAudience(item, JoinEventCallback(this@MyAssetsFragment))
            }
        )
        // This is null when the parent is not a ToolbarBackListener, and the touch listener then
        // gets null.
        val parentListener = parentFragmentSkipNavHost as? ToolbarBackListener
        // The events list: its adapter, the loading row, touch handling and the next page at its end.
        binding.recyclerView.apply {
            adapter = assetsAdapter
            setLoadingAdapter(loadingItemAdapter)
            setOnTouchListener(RecyclerTouchListener(parentListener, 2))
            addScrollListener { viewModel.loadMore() }
        }
        // Every list the flow emits goes through AssetsListCollector into assetsAdapter. The view
        // lifecycle owner is passed because the adapter belongs to this view.
        ViewModelUtils.observeFlow(viewLifecycleOwner, viewModel.assetList, AssetsListCollector(assetsAdapter))
    }

    override fun onNavigationResult(event: Int, params: Any?) {
        when (event) {
            1 -> {
                // Each branch wraps its UI call in a try with an empty catch, so an exception just
                // drops that event.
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
                    // The last argument is an empty lambda, so this fragment takes no action on
                    // that button.
                    showDialog(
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
                    // params must be a Pair of the event and its playback model. If params is not
                    // a Pair, the cast throws, the catch swallows it, and no activity starts.
                    val data = params as Pair<EventModel, PlaybackModel>
                    startActivity(
                        GoLiveIntentFactory.createIntent(
                            requireContext(),
                            false,
                            data.first,
                            data.second,
                            null,
                            null,
                            48
                        )
                    )
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_assets
}
