package app.notifications

import androidx.fragment.app.viewModels
import app.ui.binding.SummaryHeaderBinding
import app.base.dialog.BaseBindingFragment

class NotificationTypeDialog :
    BaseBindingFragment<SummaryHeaderBinding, GiftViewModel>() {

    private val viewModel by viewModels<GiftViewModel>()

    override fun getLayoutId(): Int = R.layout.dialog_gift_result
    override fun requireViewModel(): GiftViewModel = viewModel

    override fun initListenerViews() {
        binding.run {
            headerView.setOnCloseClick { dismiss() }
            itemFirst.setOnClickListener { showErrorAndDismiss(itemFirst.text.toString()) }
            itemSecond.setOnClickListener { showErrorAndDismiss(itemSecond.text.toString()) }
            itemThird.setOnClickListener { showErrorAndDismiss(itemThird.text.toString()) }
            itemFourth.setOnClickListener { showErrorAndDismiss(itemFourth.text.toString()) }
            itemFifth.setOnClickListener { showErrorAndDismiss(itemFifth.text.toString()) }
            itemSixth.setOnClickListener { showErrorAndDismiss(itemSixth.text.toString()) }
            j()
        }
    }

    /**
     * Each item click reports its own label through the parent's toast. Nothing is shown when the
     * parent is not a SettingsNotificationFragment, but the dialog still closes.
     */
    fun showErrorAndDismiss(error: String) {
        hideProgress()
        (parentFragment as? SettingsNotificationFragment)?.showToast(
            getString(
                R.string.inbox_error_2,
                error
            ),
            0
        )
        // Allowing state loss lets the dismiss run even after the host has saved its state.
        dismissAllowingStateLoss()
    }

    /**
     * Runs whenever the view is destroyed, however the dialog was closed. It does nothing by
     * default.
     */
    var onDestroy: () -> Unit = { }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroy.invoke()
    }

}
