/*
 * Shows a data-bound screen with a fragment-scoped view model; tapping the binding's icon
 * navigates to the payout settings destination.
 */
package app.billing.task

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.ImageOverlayBinding3
import com.drasavio.android.R

class PayoutFragment : BaseBindingFragment<ImageOverlayBinding3, PlainDialogBase>() {

    override fun getLayoutId(): Int = R.layout.binding_profile_webview

    /**
     * The JvmName keeps this property's generated getter from clashing with the getViewModel
     * override below.
     */
    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()
    override fun getViewModel(): PlainDialogBase = viewModel

    override fun setupViews() {
        binding.icon?.setOnClickListener {
            findNavController().navigate(R.id.payoutSettingFragment)
        }
    }
}
