package app.luckywheel

import android.content.IntentFilter
import android.media.MediaPlayer
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.base.BaseDialogFragment
import app.captcha.CaptchaManager2
import app.lifecycle.ViewModelUtils
import app.media.RewardedAdHolder
import app.receiver.EventReceiver
import app.rive.runtime.kotlin.core.ViewModelProperty
import app.ui.binding.HomeScreenBinding3
import com.drasavio.android.model.LuckyWheelTask
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.java.KoinJavaComponent

/**
 * The lucky-wheel dialog (MainActivity and the deep link /lucky-wheel show it as
 * LuckyWheelDialogFragment). Its LuckyWheelFlowCollector cases take the view model's flows:
 * 0 the wheel's rewards, 1 the task list, 2 the reward preview, 3 the spins left, 4 the
 * language code, 5 the (total, previous) reward pair of the rolling number, 6 the winners,
 * and any other case the ads cooldown text.
 */
class BalanceFragment : BaseDialogFragment<HomeScreenBinding3, LuckyWheelViewModel>() {

    @get:JvmName("viewModelOf")
    val viewModel: LuckyWheelViewModel by koinViewModel()

    override fun getViewModel() = viewModel

    override fun getLayoutId(): Int = 2131558632

    /** Opened from the main screen: closing the dialog switches its tab back. */
    @JvmField
    var onCloseCallback: ((String?) -> Any?)? = null

    /** The rewarded ad that a "watch ads" task is waiting for; reset when it is done. */
    @JvmField
    var disposable: RewardedAdHolder? = null

    @JvmField
    var mediaPlayer: MediaPlayer? = null

    /** The wheel's "spins left" input; null until the wheel's file is bound. */
    @JvmField
    var stockNumberProperty: ViewModelProperty? = null

    /** The captcha run before a spin request. */
    val lazyInit: Lazy<Any> = lazy { KoinJavaComponent.get(CaptchaManager2::class.java) }

    /** The user socket's balance_change (EventReceiver kind 8) gives the balance a star reward syncs to. */
    private val eventReceiver = EventReceiver(this, 8)

    val primaryItems = ArrayList<LuckyWheelTask>()
    val secondaryItems = ArrayList<Any?>()
    var primaryAdapter: LuckyWheelTaskAdapter? = null
    var secondaryAdapter: WheelItemAdapter? = null
    var mainAdapter: WheelItemAdapter? = null

    override fun setupViews() {
        // Each flow goes to the collector case that renders it. The view model has no flow yet
        // for case 0 (the wheel's rewards) and case 4 (the language code).
        collectCase(viewModel.tasks, 1)
        collectCase(viewModel.rewardPreview, 2)
        collectCase(viewModel.spinCount.filterNotNull(), 3)
        collectCase(viewModel.validationState, 5)
        collectCase(viewModel.winnersState, 6)
        collectCase(viewModel.cooldownText.filterNotNull(), 7)
        binding.riveView?.addEventListener(LuckyWheelRiveListener(this, binding))
        // The balance shows in the app bar (its close-balance panel).
        ViewModelUtils.collectOnLifecycle(viewLifecycleOwner, viewModel.balance, Lifecycle.State.STARTED, BalanceUpdateCoroutine(binding, null))
        // The wheel's campaign, spins and winners.
        viewModel.loadNextPage()
    }

    private fun collectCase(flow: Flow<Any?>, caseId: Int) {
        viewLifecycleOwner.lifecycleScope.launch { flow.collect(LuckyWheelFlowCollector(this@BalanceFragment, caseId)) }
    }

    /** Spins the wheel; the result turns the wheel to the won reward. */
    fun checkPendingRequest() {
        viewLifecycleOwner.lifecycleScope.launch { viewModel.spinWheel(LuckyWheelResultFunction(this@BalanceFragment, 0)) }
    }

    /** Shows the balance card only while the user has a balance to show. */
    fun updateBalanceVisibility() {
        binding.card?.visibility = if (viewModel.balanceState.value.amount > 0.0) android.view.View.VISIBLE else android.view.View.GONE
    }

    fun showDialog(fm: FragmentManager, tag: String) = showSafely(fm, tag)

    fun showSafely(fm: FragmentManager, tag: String) {
        if (fm.findFragmentByTag(tag) == null && !fm.isStateSaved) show(fm, tag)
    }

    override fun onResume() {
        super.onResume()
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(eventReceiver, IntentFilter("COMMOM_EVENT_FILTER"))
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(eventReceiver)
    }

    override fun onDestroyView() {
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val INITIAL_STATE = 0

        /** fromMain: opened by the main screen, which then handles the close. */
        @JvmStatic
        fun newInstance(fromMain: Boolean): BalanceFragment = BalanceFragment().apply {
            arguments = Bundle().apply { putBoolean("KEY_FROM_MAIN", fromMain) }
        }
    }
}
