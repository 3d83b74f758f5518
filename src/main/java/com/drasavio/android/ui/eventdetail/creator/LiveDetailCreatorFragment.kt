/*
 * Binds LiveDetailCreatorViewModel to the live_detail_creator layout. The view model's store and
 * factory are both built around a FragmentAccessor for this fragment. BindLiveDetailAction starts
 * once the base class reports data ready, through launchWhenStarted, and channel information is
 * requested again on every resume.
 */
package com.drasavio.android.ui.eventdetail.creator

import app.base.BaseFragment
import app.ui.binding.RevenueDetailBinding
import com.drasavio.android.R
import app.channel3.BindLiveDetailAction
import app.channel3.ChannelPaidViewModel as LiveDetailCreatorViewModel
import app.game.dialog.LazyInitializer as FragmentViewModelFactory
import app.feed2.FragmentAccessor
import app.paging.StoreOwnerLambda
import app.lifecycle.ViewModelUtils

class LiveDetailCreatorFragment : BaseFragment<RevenueDetailBinding, LiveDetailCreatorViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: LiveDetailCreatorViewModel by run {
        val fragmentAccessor = FragmentAccessor(this, 10)
        ViewModelUtils.createViewModelLazy(
            this,
            LiveDetailCreatorViewModel::class,
            StoreOwnerLambda(fragmentAccessor, 13),
            FragmentViewModelFactory(7, this, fragmentAccessor)
        )
    }

    override fun getLayoutId(): Int = R.layout.live_detail_creator

    override fun getViewModel(): LiveDetailCreatorViewModel = viewModel

    override fun onDataReady() {
        ViewModelUtils.launchWhenStarted(this, BindLiveDetailAction(this, null))
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including returns from other screens, so channel information is
        // refreshed each time rather than loaded once.
        viewModel.loadChannelInform()
    }

}
