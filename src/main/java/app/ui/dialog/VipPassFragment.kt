/*
 * Shows a screen whose title depends on the KEY_FROM_VIP_PASS argument, using the
 * AccountViewModel's cached channel name or cached user name. Only the non-VIP-pass branch
 * collects socketBalanceState, tied to the fragment lifecycle at STARTED, to feed a balance label.
 * Each of the three buttons gets a DismissClickListener with its own index.
 */
package app.ui.dialog

import app.account.AccountViewModel

import androidx.lifecycle.Lifecycle

import app.base.BaseFragment2
import app.base.BaseViewModel

import app.ui.helpers.AppUtils

import app.ui.binding.AppBarButtonBinding4

import app.subscription.ViewModelInitializer

import app.account.tfa.FragmentArgumentProvider

import app.post3.ViewModelStoreLambda

import app.lifecycle.ViewModelUtils

class VipPassFragment : BaseFragment2<AppBarButtonBinding4, AccountViewModel>() {

    val viewModelLazy = run {
        // The same owner producer feeds both the store lambda and the initializer, so both resolve
        // the view model against one owner.
        val ownerProducer = FragmentArgumentProvider(this, 9)
        val initializer = ViewModelInitializer(14, this, ownerProducer)
        ViewModelUtils.lazyViewModel(
            this,
            AccountViewModel::class,
            ViewModelStoreLambda(ownerProducer, 21),
            initializer
        )
    }

    val layoutRes = 2131558659

    override fun getScreenName() = VipPassFragment::class.java.simpleName

    override fun getLayoutId() = layoutRes

    override fun getViewModel(): AccountViewModel {
        return viewModelLazy.value
    }

    override fun setupViews() {
        // Missing arguments give null and a missing key gives false, and both become false here.
        val fromVipPass = AppUtils.toBooleanOrFalse(arguments?.getBoolean("KEY_FROM_VIP_PASS"))
        binding.appBar.btnLeft.setOnClickListener(DismissClickListener(this, 0))
        binding.button.setOnClickListener(DismissClickListener(this, 1))
        binding.appBar.btnRight.setOnClickListener(DismissClickListener(this, 2))
        if (fromVipPass) {
            // Both title branches read cached names from the view model, so they show whatever it
            // holds when setupViews runs.
            binding.titleText.text = getString(2132021714, viewModelLazy.value.cachedChannelName)
        } else {
            binding.titleText.text = getString(2132021713, viewModelLazy.value.cachedUserName)
            // Balance updates follow the fragment lifecycle at the STARTED state, so they do not
            // run while the fragment is stopped.
            ViewModelUtils.collectWithLifecycle(
                this,
                viewModelLazy.value.socketBalanceState,
                Lifecycle.State.STARTED,
                BalanceLabelCollector(binding, this, null)
            )
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
