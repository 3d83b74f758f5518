/*
 * A lucky-wheel fragment that shares a MiniGameViewModel2 with its parent fragment and runs
 * SetupCoroutine within its lifecycle. onCreate reads viewerStart from the arguments. Each
 * onResume either sends "new" or, when shouldRefresh is set, dismisses itself if the last result's
 * action is close. It then attaches wheelListener to the wheel, and onPause detaches it again.
 * onDestroyView sends "close" unless shouldRefresh is set, and it releases countdownTimer.
 */
package app.minigame

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.base.BaseFragment2
import app.lifecycle.launchInLifecycle
import app.luckywheel.WheelItem
import app.media.AppLogger
import app.minigame2.MiniGameViewModel2
import app.minigame2.RefreshListener
import app.ui.binding.LuckyWheelBinding
import app.util.ClassTags.tagOf
import com.drasavio.commoncomponents.luckywheel.OnLuckyWheelReachTheTarget

class GameTurntableDialog : BaseFragment2<LuckyWheelBinding, MiniGameViewModel2>() {
    private val tagName = tagOf(GameTurntableDialog::class)
    var viewerStart = false
    val items = ArrayList<WheelItem>()
    private val dimAmount = 0.25F

    override fun getDimAmount(): Float = dimAmount


    fun getTagName(): String = tagName

    override fun getLayoutId(): Int = R.layout.lucky_wheel

    @get:JvmName("viewModelOf") private val viewModel: MiniGameViewModel2 by viewModels(ownerProducer = { requireParentFragment() })
    override fun getViewModel() = viewModel

    override fun observeData() {
        launchInLifecycle(this) {
            (SetupCoroutine(this@GameTurntableDialog, null) as suspend () -> Unit)()
        }
    }

    /**
     * Both positions are fixed vals, so their getters always return -1.
     */
    private val initialPosition = -1
    private val finalPosition = -1

    fun getInitialPosition(): Int {
        return initialPosition
    }

    fun getFinalPosition(): Int {
        return finalPosition
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing arguments and a missing key both leave viewerStart false.
        viewerStart = arguments?.getBoolean("KEY_VIEWER_START", false) ?: false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This pairs with onResume: "close" is sent here only in the same state (shouldRefresh
        // false) in which onResume sends "new".
        if (!viewModel.shouldRefresh) {
            viewModel.sendAction("close")
        }
        countdownTimer.stopAndRelease()
    }

    /**
     * This timer is created with 0 and is stopped and released only in onDestroyView.
     */
    val countdownTimer = RefreshListener(0)

    override fun onPause() {
        super.onPause()
        try {
            with(requireBinding()) {
                // The listener is cleared on every pause and set again in onResume, so the wheel
                // holds it only while the fragment is resumed. Errors such as a missing binding
                // are printed and logged rather than thrown.
                this.wheel?.setLuckyWheelReachTheTarget(null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            AppLogger.error("GameTurntableDialog", "onPause", e)
        }
    }

    override fun onResume() {
        super.onResume()
        try {

            // When no refresh is pending, a fresh round is requested. Otherwise the last result is
            // checked, and a close action dismisses the dialog with state loss allowed, because
            // this can run after state is saved.
            if (!viewModel.shouldRefresh) {
                viewModel.sendAction("new")
            } else {
                viewModel?.lastResult?.data?.let {
                    if (it.actionIsClose()) {
                        dismissAllowingStateLoss()
                    }
                }
            }
            with(requireBinding()) {
                this.wheel?.setLuckyWheelReachTheTarget(wheelListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private val wheelListener = OnLuckyWheelReachTheTarget {

    }

    companion object {
        const val DEFAULT_VALUE = 0 // read by app/minigame/StartWheelCoroutine.java
    }
}
