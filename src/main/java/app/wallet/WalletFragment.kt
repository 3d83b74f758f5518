/*
 * Wallet screen backed by a WithdrawViewModel and an AccountViewModel. setupViews wires the menu
 * and buttons to WalletMenuClickListener variants. It then starts tracking, an optional
 * first-free-fee fetch, an email or SMS code send, and a balance load that ends in
 * PayoutRequestAutoOpenAction. Last, it binds the segment tab and several flows to the binding
 * while the view is at least STARTED. A broadcast receiver is registered in onResume and
 * unregistered in onPause, so it listens only while the fragment is resumed. Which LiveData is
 * observed for results depends on fromStar.
 */
package app.wallet

import android.content.IntentFilter
import androidx.lifecycle.Lifecycle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.account.AccountViewModel
import app.account.BalanceAmountSuspend
import analytics.AnalyticsTracker
import app.base.BaseFragment2
import app.base.BaseViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.feed2.FragmentAccessor
import app.chat2.NoOpErrorHandler
import kotlinx.coroutines.flow.combine
import app.live.ObserverFunctionAdapter
import app.payment.ui.ViewModelResolver
import app.payment.ui.ViewModelStoreLambda
import app.prefs.SharedPrefsStore
import app.receiver.EventReceiver
import app.ui.binding.SettingsScreenBinding3
import app.ui.helpers.AppUtils
import app.lifecycle.ViewModelUtils
import com.drasavio.ds.components.DsSegmentTab
import kotlinx.coroutines.launch

class WalletFragment : BaseFragment2<SettingsScreenBinding3, WithdrawViewModel>() {
    var isFirstLoad = false
    /**
     * Set from the "KEY_FROM_STAR" argument in setupViews. It selects the email versus SMS path
     * and the observed result LiveData.
     */
    var fromStar = false

    override fun getScreenName(): String = WalletFragment::class.java.simpleName

    private val viewModelAccessor: () -> ViewModelStoreOwner = { FragmentAccessor(this, 12)() as ViewModelStoreOwner }
    @get:JvmName("viewModelOf") val viewModel: WithdrawViewModel by ViewModelUtils.createViewModelLazy(this, WithdrawViewModel::class, ViewModelStoreLambda(viewModelAccessor, 20), ViewModelResolver(14, this, viewModelAccessor))
    private val balanceAccessor: () -> ViewModelStoreOwner = { FragmentAccessor(this, 14)() as ViewModelStoreOwner }
    private val balanceViewModel: AccountViewModel by ViewModelUtils.createViewModelLazy(this, AccountViewModel::class, ViewModelStoreLambda(balanceAccessor, 21), ViewModelResolver(15, this, balanceAccessor))
    /**
     * Registered and unregistered in pairs by onResume and onPause; registering twice without
     * onPause in between would not occur through these callbacks.
     */
    private val balanceReceiver = EventReceiver(this, 25)

    companion object {
        const val defaultFlag = 0
        const val sharedFlag = 0 // read by app/chat2/NoOpErrorHandler.java
    }

    override fun getLayoutId(): Int = 2131558640

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(balanceReceiver)
    }

    override fun onResume() {
        super.onResume()
        val utmParams = AnalyticsTracker.utmParams
        val broadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // The action string must match exactly what senders broadcast for the receiver to fire.
        val intentFilter = IntentFilter("COMMOM_EVENT_FILTER")
        broadcastManager.registerReceiver(balanceReceiver, intentFilter)
    }

    override fun setupViews() {
        // With no arguments or a missing key this resolves to false.
        fromStar = AppUtils.toBooleanOrFalse(arguments?.getBoolean("KEY_FROM_STAR"))
        balanceViewModel.refreshAll()
        val viewBinding = binding
        viewBinding.withdrawMenu.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 2))
        viewBinding.requestMenu.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 3))
        viewBinding.paymentMenu.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 4))
        viewBinding.historyMenu.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 5))
        viewBinding.primaryButton.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 6))
        viewBinding.tertiaryButton.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 0))
        viewBinding.appBar.btnLeft.setOnClickListener(WalletMenuClickListener(this@WalletFragment, 1))
        val withdrawViewModel = viewModel
        // loadingState mirrors fromStar at setup time.
        withdrawViewModel.loadingState.value = fromStar
        withdrawViewModel.launchInLifecycleScope(withdrawViewModel) { withdrawViewModel.trackWalletScreen(fromStar) }
        val store = SharedPrefsStore.instance
        // The channel id is appended, so the first-request flag is tracked per channel.
        val firstRequestKey = "KEY_FIRST_PAYOUT_REQUEST" + store.getChannelId()
        val firstRequestDone = store.getBoolean(firstRequestKey, false)
        // The fee fetch runs only while that per-channel flag is unset or false.
        if (!AppUtils.toBooleanOrFalse(firstRequestDone)) {
            withdrawViewModel.safeScope().launch {
                withdrawViewModel.oneOffFetchFirstFreeFee()
            }
        }
        if (fromStar) {
            // A missing code value is sent as an empty string.
            val emailCode = viewModel.emailCodeLive.value as String?
            viewModel.sendEmailCode(emailCode ?: "", NoOpErrorHandler(10))
        } else {
            val smsCode = viewModel.smsCodeLive.value as String?
            viewModel.sendSmsCode(smsCode ?: "", NoOpErrorHandler(11))
        }
        val balanceOwner = viewModel
        // Runs after loadBalance finishes its update and 300 ms pause, including when the balance
        // response had no data.
        val onBalanceLoaded = PayoutRequestAutoOpenAction(this@WalletFragment, 1)

        balanceOwner.safeScope().launch {
            loadBalance(balanceOwner, onBalanceLoaded)
        }

        val contentBinding = binding
        val list = listOf(getString(2132020915), getString(2132020908))
        val tab: DsSegmentTab = contentBinding.segmentTabs
        tab.setTabs(list)
        // The unchecked cast throws if loading has no Boolean value yet. True selects the second
        // tab, index 1.
        val showRecord = viewModel.loading.value as Boolean
        tab.selectedIndex = if (showRecord) 1 else 0
        tab.onSelectionChanged = WalletCallback(this@WalletFragment, 4)

        val loading = viewModel.loading
        // Re-collected whenever the view reaches STARTED and stopped below it.
        ViewModelUtils.collectWithLifecycle(this, loading, Lifecycle.State.STARTED, PayoutToggleCoroutine(contentBinding, null))

        val currencyFlow = balanceViewModel.currencyState
        ViewModelUtils.collectInLifecycle(this, currencyFlow, Lifecycle.State.STARTED) { str: String ->
            collectCurrencyLabel(str, contentBinding)
        }

        val channelName = balanceViewModel.channelNameState
        val balance = viewModel.balance
        // combine emits only after both channelName and balance have produced a value, then again
        // on each change of either.
        val combined = combine(channelName, balance, BalanceAmountSuspend(3, 1, null) as suspend (Any?, Any?) -> Any?)
        ViewModelUtils.collectWithLifecycle(this, combined, Lifecycle.State.STARTED, SetPrefixedTextCoroutine(contentBinding, null))

        // The fromStar path watches errorLive, the other path resultLive; both feed WalletCallback
        // kind 5.
        val resultLive = if (fromStar) {
            viewModel.errorLive
        } else {
            viewModel.resultLive
        }

        val callback = WalletCallback(this@WalletFragment, 5)
        resultLive.observe(this@WalletFragment, ObserverFunctionAdapter(5, callback))
    }

    override fun getViewModel(): WithdrawViewModel = viewModel
}
