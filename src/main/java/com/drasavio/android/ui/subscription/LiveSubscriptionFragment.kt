/*
 * Shows a creator's live-subscription list behind an app bar. Its PlainDialogBase view model is
 * keyed to the hosting activity, so other screens in that activity that request it with the same
 * store share one instance. Once data is ready, the left app-bar button gets its click handler.
 */
package com.drasavio.android.ui.subscription

import app.base.BaseFragment
import app.base.PlainDialogBase
import app.feed2.FragmentAccessor
import app.post2.ViewModelLazyFactory
import app.subscription.ClickHandler
import app.ui.binding.AppBarBinding2
import app.lifecycle.ViewModelUtils
import app.videoeditor.ViewModelStoreLambda
import com.drasavio.android.R

class LiveSubscriptionFragment : BaseFragment<AppBarBinding2, PlainDialogBase>() {

    private val vm: PlainDialogBase by run {
        // The lambda delays requireActivity until vm is first read, and it throws if the fragment
        // is not attached by then.
        val ownerProducer = { requireActivity() }
        val factoryProducer = ViewModelLazyFactory(29, this, ownerProducer)
        ViewModelUtils.createViewModelLazy(this, PlainDialogBase::class, ViewModelStoreLambda(ownerProducer, 6), factoryProducer)
    }

    override fun getLayoutId() = R.layout.fragment_creator_live_subscriptions
    override fun getViewModel(): PlainDialogBase = vm

    /** The dialog this screen is shown in: the parent of the NavHostFragment that holds it. */
    val ownerFragment: androidx.fragment.app.Fragment? get() = parentFragment?.parentFragment

    override fun onDataReady() {
        // Wired in onDataReady, when binding2 is ready to use.
        binding2.appBar.btnLeft.setOnClickListener(ClickHandler(this, 1))
    }

    companion object {
        const val ZERO_CONST = 0
    }

}
