/*
 * Shows a full-screen donation info dialog with two InfoItemView rows of fixed string content. Its
 * back button and bottom button go to DonationDismissClickListener with ids 0 and 1.
 */
package app.donation.ui

import androidx.fragment.app.createViewModelLazy
import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.paging.StoreOwnerLambda
import app.ui.binding.BottomBarBinding
import app.widget.InfoItemView

class DonationInfoFragment : BaseBindingFragment<BottomBarBinding, PlaceholderViewModel>() {

    /**
     * Exposed to Java as a plain field; it stays null until a caller assigns it.
     */
    @JvmField var onDismiss: (() -> Unit)? = null

    private val accessor = app.feed2.FragmentAccessor(this, 23)
    private val factory = app.collections2.ViewModelFactoryLambda(21, this, accessor)
    private val viewModel = createViewModelLazy(
        PlaceholderViewModel::class,
        StoreOwnerLambda(accessor, 27),
        factoryProducer = { factory() as androidx.lifecycle.ViewModelProvider.Factory }
    )

    override fun getLayoutId(): Int = R.layout.dialog_fragment_enable_donation

    override fun getViewModel(): PlaceholderViewModel {
        return viewModel.value
    }

    override fun setupViews() {
        val binding = binding
        binding.appBar.btnLeft.setOnClickListener(DonationDismissClickListener(this, 0))

        // A new InfoItemView is created for each row, and the rows appear in buttonRow in the
        // order they are added.
        var infoView = InfoItemView(requireContext())
        infoView.setContent(getString(R.string.donation_info_content_1))
        binding.buttonRow.addView(infoView)

        infoView = InfoItemView(requireContext())
        infoView.setContent(getString(R.string.setup_stripe_paypal))
        binding.buttonRow.addView(infoView)

        binding.bottomButton.setOnClickListener(DonationDismissClickListener(this, 1))
    }

    override fun isFullScreen(): Boolean {
        return true
    }

    companion object {
        const val defaultValue = 0
    }
}
