package mh

import androidx.databinding.ViewDataBinding
import app.base.BaseFragment
import app.base.BaseViewModel

/** A page of the payout-method forms: it sets its buttons up once its view is made. */
abstract class BaseMethodFragment<T : ViewDataBinding, VM : BaseViewModel> : BaseFragment<T, VM>() {

    abstract fun setupClickListeners()

    /** Whether the page shows its back button. */
    open fun shouldShowBackButton(): Boolean = false

    override fun initView() {
        setupClickListeners()
        // The setup may fill the form in (a saved method's details), so the fields are bound again.
        binding.invalidateAll()
        binding.executePendingBindings()
    }
}
