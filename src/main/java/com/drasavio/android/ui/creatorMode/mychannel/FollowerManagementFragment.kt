package com.drasavio.android.ui.creatorMode.mychannel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.MainActivity
import com.drasavio.android.R
import core.BaseFragment
import core.flowObserve
import databinding.FragmentFollowerManagementBinding
import extensions.onTextChangedDebounce
import follower.FollowerAction
import follower.FollowerAdapter
import follower.FollowerViewModel
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import prefs.AppPreferences2
import viewutils.hideKeyboard
import viewutils.setOnBackListener

class FollowerManagementFragment : BaseFragment<FragmentFollowerManagementBinding, FollowerViewModel>() {

    override val viewModel: FollowerViewModel by viewModel()

    override val layoutId = R.layout.fragment_follower_management
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {

            var bundle = bundleOf()
            bundle.putString("screen_class", "FollowerManagementFragment")
            // The screen name embeds the stored channel name, so it reads differently per channel.
            bundle.putString("screen_name", "My " + AppPreferences2.get<String>("key_channel_name") + " Channel Followers")

            // Analytics failures are caught here so they never stop the fragment from being
            // created.
            try {
                Firebase.analytics.logEvent("screen_view", bundle)
                FirebaseMessaging.getInstance().setDeliveryMetricsExportToBigQuery(true)
            } catch (e: Exception) {
                e.printStackTrace()
                AppLogger.logD("AnalyticsHelper trackingScreenViewWithData $e")
            }



        } catch (ex: Exception) {
           ex.printStackTrace()
        }

    }

    override fun onPause() {
        super.onPause()
        try{
            // Hides the keyboard when leaving so it does not stay over the next screen; any
            // exception while doing so is caught and printed.
            requireContext().hideKeyboard(binding.edtSearch)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    override fun initView() {
        val binding = binding
        binding.toolbar.setOnBackListener { parentFragmentManager.popBackStack() }

        val adapter = FollowerAdapter(
            onSubscribe = { action, data ->
                when(action){
                    FollowerAction.SUBSCRIBE -> {
                        // After a subscribe completes the whole list is redrawn so subscription
                        // state shows on every row.
                        viewModel.subscribe(data) {
                            binding.lstData.adapter?.notifyDataSetChanged()
                        }
                    }
                    else -> {}
                }
            },
            onItemClick = { username ->
                (activity as? MainActivity)?.openChannel(username ?: "")
            }
        )

        // Reload the list once typing in the search box has paused
        binding.edtSearch.onTextChangedDebounce(300L, viewLifecycleOwner.lifecycleScope){
            // The keyword is stored before reload so the reload uses the new search text; typing
            // must pause 300 ms before this runs.
            viewModel.searchKeyword = it
            viewModel.reload()
        }

        binding.lstData.apply {
            setAdapter(adapter)
            setLoadingAdapter(LoadingAdapter())
            // Further pages are requested from the view model when the list reaches its end.
            setOnLoadMore { viewModel.loadMore() }
        }

        // Collection runs only while the view is at least STARTED, so the adapter gets no updates
        // while the screen is stopped.
        flowObserve(viewModel.followers, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
