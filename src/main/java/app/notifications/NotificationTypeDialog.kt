/*
 * A dialog of six labels: tapping one shows a toast on the parent settings screen with that
 * label's text put into an error string, then closes the dialog, while the app bar's close button
 * only closes it. The host sets onDestroy before showing the dialog and is called once the
 * dialog's view is gone.
 */
package app.notifications

import androidx.fragment.app.viewModels
import app.ui.binding.SummaryHeaderBinding
import app.base.dialog.BaseBindingFragment
import app.ui.helpers.showToast

class NotificationTypeDialog :
    BaseBindingFragment<SummaryHeaderBinding, GiftViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel by viewModels<GiftViewModel>()

    override fun getLayoutId(): Int = R.layout.dialog_gift_result
    override fun getViewModel(): GiftViewModel = viewModel

    companion object {
        const val defaultState = 0
    }

    override fun initViews() {
        binding.run {
            appBar.setOnCloseClick { dismiss() }
            labelText1.setOnClickListener { showErrorAndDismiss(labelText1.text.toString()) }
            labelText2.setOnClickListener { showErrorAndDismiss(labelText2.text.toString()) }
            labelText3.setOnClickListener { showErrorAndDismiss(labelText3.text.toString()) }
            labelText4.setOnClickListener { showErrorAndDismiss(labelText4.text.toString()) }
            labelText5.setOnClickListener { showErrorAndDismiss(labelText5.text.toString()) }
            labelText6.setOnClickListener { showErrorAndDismiss(labelText6.text.toString()) }
            executePendingBindings()
        }
    }

    /**
     * The toast appears only when the parent is SettingsNotificationFragment, and under any other
     * parent the dialog just closes. Dismissing allows state loss, so it does not throw after the
     * state is saved.
     */
    fun showErrorAndDismiss(error: String) {
        hideLoading()
        (parentFragment as? SettingsNotificationFragment)?.showToast(
            getString(
                R.string.inbox_error_2,
                error
            ),
            0
        )
        dismissAllowingStateLoss()
    }

    /**
     * Runs after the view is torn down, whichever way the dialog closed, and does nothing by
     * default.
     */
    var onDestroy: () -> Unit = { }

    override fun onDestroyView() {
        super.onDestroyView()
        onDestroy.invoke()
    }

}
