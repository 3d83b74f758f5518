package app.game.dialog

import app.base.dialog.BaseBindingFragment
import app.ui.binding.WalletBinding2
import com.drasavio.android.R
import com.drasavio.android.data.remote.body.CreateGameLuckyMoneyBody
import com.drasavio.android.model.BalanceInfoModel
import kotlinx.coroutines.flow.MutableStateFlow
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The lucky money giveaway's settings sheet (dialog_fragment_lucky_money_add_config_new, whose binding
 * WithdrawAmountBinding shows LiveRoomViewModel's reward presets, inputs and balance), which the game screen
 * opens with the user's balances ("balanceInfoModel", MiniGameEventHandler kind 1). ActionClickListener serves
 * its buttons: 0 closes it, 1 opens the top-up sheet from the balance, any other is the confirm button.
 */
class LiveRoomDialogFragment : BaseBindingFragment<WalletBinding2, LiveRoomViewModel>() {

    @JvmField val viewModelLazy: Lazy<LiveRoomViewModel> = viewModel()

    /** Told the giveaway's settings when the confirm button is pressed (MiniGameEventHandler kind 3 creates the game). */
    var listener: ((CreateGameLuckyMoneyBody) -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.dialog_fragment_lucky_money_add_config_new

    override fun getViewModel(): LiveRoomViewModel = viewModelLazy.value

    override fun initViews() {
        // The star balance the opener passes is the one the sheet shows and checks the amount against.
        @Suppress("DEPRECATION")
        val info = arguments?.getParcelable<BalanceInfoModel>("balanceInfoModel")
        info?.balances?.firstOrNull { it.amountCurrency == "TVS" }?.let {
            @Suppress("UNCHECKED_CAST")
            (getViewModel().balance as MutableStateFlow<Any?>).value = it
        }
    }

    override fun setupViews() {
        binding.balanceView.setOnClickListener(ActionClickListener(this, 1))
        binding.confirmButton.setOnClickListener(ActionClickListener(this, 2))
    }

    /**
     * The confirm button: the total is the typed amount, or the picked preset when none is typed; the
     * winners are the typed count (the binding enables the button only while both are in range).
     */
    fun onActionButtonClick() {
        val viewModel = getViewModel()
        val typed = (viewModel.amountInput.value as String?)?.toDoubleOrNull()
        val picked = (viewModel.amountLiveData.value as String?)?.toDoubleOrNull()
        val body = CreateGameLuckyMoneyBody(
            totalReward = (typed ?: picked ?: 0.0).toInt(),
            rewardNumber = (viewModel.nameInput.value as String?)?.toIntOrNull() ?: 0,
        )
        listener?.invoke(body)
        dismissAllowingStateLoss()
    }
}
