/*
 * Displays the creator's subscription summary, backed by a LiveSubscriptionViewModel held in the
 * activity's ViewModelStore, so other fragments in the same activity that request it that way
 * share one instance. Data loads once in onCreate and again on each swipe-to-refresh. Two flows,
 * collected with the STARTED state, drive the refresh spinner and the header visibility. When
 * subscriptions are reported disabled, a bottom sheet is offered unless a SubscriptionDialog is
 * already tagged in the child fragment manager. The other views navigate to subscriber lists,
 * requests or settings.
 */
package com.drasavio.android.ui.creatorMode.subscription

import android.os.Bundle

import androidx.core.view.isVisible
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController

import com.drasavio.android.R

import app.base.BaseFragment
import common.observeFlow

import app.util.ClassTags

import databinding.FragmentCreatorLiveSubscriptionInfoBinding

import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

import java.text.SimpleDateFormat
import java.util.TimeZone

import livesubscription.LiveSubscriptionViewModel
import livesubscription.SubscriptionBottomSheet
import livesubscription.SubscriptionDialog

import prefs.AppPreferences2

import utils.ToolbarUtils

class LiveSubscriptionInformFragment:BaseFragment<FragmentCreatorLiveSubscriptionInfoBinding, LiveSubscriptionViewModel>() {

    override fun getLayoutId() = R.layout.fragment_creator_live_subscription_info
    override fun getViewModel() = viewModel


    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel() function.
     */
    @get:JvmName("viewModelOf") private val viewModel: LiveSubscriptionViewModel by run {
        // Both the store and the factory come from requireActivity(), so the first read throws
        // IllegalStateException if the fragment is not attached.
        val activityProducer = { requireActivity() }
        createViewModelLazy(
            LiveSubscriptionViewModel::class,
            { (activityProducer.invoke() as ViewModelStoreOwner).viewModelStore },
            factoryProducer = { getViewModelFactory(
                activityProducer.invoke() as ViewModelStoreOwner,
                LiveSubscriptionViewModel::class,
                null,
                null,
                getKoinScope()) }
            )
    }


    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate runs once per fragment instance, so a recreated view does not reload; later
        // reloads come only from swipe refresh.
        viewModel.loadData()
    }

   

    override fun initView() {
        binding.apply {
            val state = Lifecycle.State.STARTED

            swipeRefresh.setOnRefreshListener { viewModel.loadData() }

            this@LiveSubscriptionInformFragment.observeFlow(viewModel.refreshing, state) {
                swipeRefresh.setRefreshing(it)
            }

            // Current month label, e.g. "Jan, 2024"; falls back to a placeholder on formatting errors
            val timeMil = System.currentTimeMillis()
            val locale = AppPreferences2.getLocale()
            val thisMonth = try {
                val dateFormat = SimpleDateFormat("MMM, yyyy", locale)
                dateFormat.timeZone = TimeZone.getDefault()
                dateFormat.format(timeMil)
            } catch (e: Exception) {
                e.printStackTrace()
                "--:--"
            }
            tvThisMonth.text = getString(R.string.text_subs_this_month_param, thisMonth)

            this@LiveSubscriptionInformFragment.observeFlow(viewModel.subscriptionEnabled, state) {
                // A null value is skipped, so the header and sheet stay unchanged until a Boolean
                // arrives.
                it?:return@observeFlow
                cstHeader.isVisible = it
                // Only false, with no fragment tagged as SubscriptionDialog, opens the sheet; true
                // just shows the header.
                if(!it && childFragmentManager.findFragmentByTag(ClassTags.tagOf(SubscriptionDialog::class)) == null) {
                    val bottomSheet = SubscriptionBottomSheet()
                    // Tapping the sheet's header reuses cstHeader's click listener, which opens
                    // the subscriber list with false.
                    bottomSheet.onHeaderClick = { cstHeader.performClick() }
                    bottomSheet.show(childFragmentManager)
                }
            }


            // Back finishes the hosting activity instead of popping the navigation stack.
            ToolbarUtils.setBackAction(toolbar) { requireActivity().finish() }

            // The Boolean given to the subscriber list action differs by entry point: false from
            // the header, true from cstSubscribing.
            cstHeader.setOnClickListener {
                findNavController().navigate(LiveSubscriptionInformFragmentDirections.actionShowSubscriberList(false))
            }

            cstSubscribing.setOnClickListener {
                findNavController().navigate(LiveSubscriptionInformFragmentDirections.actionShowSubscriberList(true))
            }

            // ivSetting and btnSetting open the same settings action and differ only in the second
            // argument, true here and false below.
            ivSetting.setOnClickListener {
                findNavController().navigate(LiveSubscriptionInformFragmentDirections.actionOpenSubscriptionSetting(NO_VALUE,true))
            }

            cstRequested.setOnClickListener {
                findNavController().navigate(LiveSubscriptionInformFragmentDirections.actionOpenSubscriptionRequested(NO_VALUE))
            }

            btnSetting.setOnClickListener {
                findNavController().navigate(LiveSubscriptionInformFragmentDirections.actionOpenSubscriptionSetting(NO_VALUE,false))
            }

        }
    }
  

}
