/*
 * Inflates the dialog_add_payout layout, hands the fragment-scoped view model to the base class,
 * and navigates to the payment method screen when the icon is tapped.
 */
package app.billing.task

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ImageOverlayBinding2

class PaymentFragment : BaseBindingFragment<ImageOverlayBinding2, PlainDialogBase>() {
    override fun getLayoutId(): Int = R.layout.dialog_add_payout

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()
    override fun getViewModel(): PlainDialogBase = viewModel

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun setupViews() {
        // The binding's icon is nullable, so a layout without it gets no click handler.
        binding.icon?.setOnClickListener { view -> findNavController().navigate(R.id.paymentMethodFragment) }
    }

}
