package app.dialogs2

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.ui.binding.DialogActionBinding
import com.drasavio.android.R

/**
 * Sheet that offers to unlock paid content: shows the price and the star balance, then confirms
 * the purchase, opens the top-up, or closes, through the callbacks its caller sets.
 */
class UnlockBalanceDialog : BaseBindingFragment<DialogActionBinding, PlainDialogBase>() {

    @get:JvmName("viewModelOf") private val viewModel: PlainDialogBase by viewModels()

    @JvmField var onConfirmAction: () -> Any? = {}
    @JvmField var onBalanceAction: () -> Any? = {}
    @JvmField var onCloseAction: () -> Any? = {}

    /** The formatted balance shown in the sheet and in the confirmation message. */
    val balance: String?
        get() = arguments?.getString(KEY_BALANCE)

    override fun getLayoutId(): Int = R.layout.dialog_pay_this_post

    override fun getViewModel(): PlainDialogBase = viewModel

    override fun initViews() {
        binding.titleText.text = arguments?.getString(KEY_PRICE)
        binding.subtitleText.text = balance
        binding.primaryButton.setText(R.string.unlock)
        binding.primaryButton.setOnClickListener(DialogClickListener(this, 2))
        binding.leftButton.setText(R.string.cancel)
        binding.leftButton.setOnClickListener(DialogClickListener(this, 3))
        binding.rightButton.setText(R.string.transaction_top_up)
        binding.rightButton.setOnClickListener(View.OnClickListener {
            dismissAllowingStateLoss()
            onBalanceAction()
        })
        binding.appBar.setOnCloseClick(DialogClickListener(this, 1))
    }

    companion object {
        const val DEFAULT_TYPE = 0
        const val DEFAULT_STATE = 0
        private const val KEY_TYPE = "type"
        private const val KEY_PRICE = "price"
        private const val KEY_BALANCE = "balance"
        private const val KEY_LIVE = "is_live"

        /** [type] and [isLive] are kept in the arguments with [price] and [balance], the texts shown. */
        @JvmStatic
        fun newInstance(type: Int, price: String, balance: String, isLive: Boolean): UnlockBalanceDialog =
            UnlockBalanceDialog().apply {
                arguments = Bundle().apply {
                    putInt(KEY_TYPE, type)
                    putString(KEY_PRICE, price)
                    putString(KEY_BALANCE, balance)
                    putBoolean(KEY_LIVE, isLive)
                }
            }
    }
}
