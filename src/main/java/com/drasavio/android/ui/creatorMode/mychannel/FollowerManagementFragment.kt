/*
 * Lists a channel's followers, with search, paging and a subscribe action per row. onCreate logs a
 * Firebase screen_view event named after the stored channel name. initView wires the adapter, the
 * debounced search box and the scroll listener to FollowerViewModel. It then collects the
 * followers flow into the adapter while the fragment is at least STARTED. onPause hides the
 * keyboard.
 */
package com.drasavio.android.ui.creatorMode.mychannel

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.drasavio.android.ui.MainActivity
import com.drasavio.android.R
import android.widget.EditText
import app.base.BaseFragment
import app.contest.viewer.MixedListAdapter
import app.extensions.collectWhenStarted as flowObserve
import app.ui.binding.SearchResultBinding as FragmentFollowerManagementBinding
import app.ui.channel.FollowerActionListener
import com.drasavio.commoncomponents.recyclerview.TeviRecyclerView
import extensions.debounce as onTextChangedDebounce
import follower.FollowerViewModel
import com.drasavio.commoncomponents.recyclerview.LoadingAdapter
import app.media.AppLogger
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.prefs.SharedPrefsStore as AppPreferences2
import viewutils.hideKeyboard
import viewutils.setOnBackListener

class FollowerManagementFragment : BaseFragment<FragmentFollowerManagementBinding, FollowerViewModel>() {

    /**
     * The custom getter name stops the property's JVM getter from clashing with the getViewModel()
     * override below, which returns this same instance.
     */
    @get:JvmName("viewModelOf") private val viewModel: FollowerViewModel by viewModel()
    override fun getViewModel(): FollowerViewModel = viewModel

    override fun getLayoutId() = R.layout.fragment_follower_management
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {

            var bundle = bundleOf()
            bundle.putString("screen_class", "FollowerManagementFragment")
            // The name comes from string concatenation, so if the preference lookup yields null,
            // the logged name contains the text "null".
            bundle.putString("screen_name", "My " + AppPreferences2.get<String>("key_channel_name") + " Channel Followers")

            // Analytics errors are logged and swallowed here, so a failing Firebase call does not
            // stop the fragment from being created.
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
            // requireContext() throws if the fragment is detached, and the catch keeps that from
            // crashing onPause.
            requireContext().hideKeyboard(binding.inputField)
        }catch (e : Exception){
            e.printStackTrace()
        }

    }

    override fun initView() {
        val binding = binding
        val lstData = binding.recyclerList as TeviRecyclerView
        binding.toolbar.setOnBackListener { parentFragmentManager.popBackStack() }

        // The row's listener gets 1 for its subscribe status and 0 for its avatar.
        val adapter = MixedListAdapter(null,
            FollowerActionListener { action, data ->
                when(action){
                    1 -> {
                        // After the subscription call finishes, every row is redrawn, so the
                        // tapped row's subscribe status shows the new state.
                        viewModel.subscribe(data) {
                            lstData.adapter?.notifyDataSetChanged()
                        }
                    }
                    else -> (activity as? MainActivity)?.openChannelDetail(data.user.slug ?: "")
                }
            }
        )

        // Reload the list once typing in the search box has paused
        (binding.inputField as EditText).onTextChangedDebounce(300L, viewLifecycleOwner.lifecycleScope){
            // The keyword is set before reload() so that the reload searches with the new text.
            // For example, quickly typing "ab" triggers one reload with "ab" once 300 ms pass with
            // no further typing.
            viewModel.searchKeyword = it
            viewModel.reload()
        }

        lstData.apply {
            setAdapter(adapter)
            setLoadingAdapter(LoadingAdapter())
            // Each time the scroll listener fires, the view model is asked for the next page,
            // which reaches the adapter through the followers flow.
            addScrollListener { viewModel.loadMore() }
        }

        // Collection only runs while the lifecycle is at least STARTED, so list updates stop when
        // the screen goes to the background.
        flowObserve(viewModel.followers, Lifecycle.State.STARTED) {
            adapter.submitData(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
