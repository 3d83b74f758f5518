/*
 * Shows three coin amount choices (5, 10 and 15) with a confirm button and, when a game is given,
 * a cancel control. Every click goes to PkModeClickListener with this fragment and a numeric code.
 * The chosen amount is kept in the view model's selectedDuration. setupViews preselects the amount
 * passed in, and onResume stretches the root to the screen height.
 */
package app.gamebet

import android.content.res.Configuration
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import app.base.dialog.BaseBindingFragment
import app.ui.binding.DualButtonBinding2
import app.ui.helpers.getScreenHeight
import com.drasavio.android.R
import com.drasavio.socket.model.GameInfo

class GameBetAmountFragment(private val amount: Int? = null, private val gameInfo: GameInfo? = null) :
    BaseBindingFragment<DualButtonBinding2, PkModeState>() {
    private val viewModelLazy = viewModels<PkModeState>()

    override fun getLayoutId(): Int = R.layout.dual_button2

    override fun getViewModel(): PkModeState = viewModelLazy.value
    override fun setupViews() {
        // Both app bar buttons share code 1.
        binding.appBar.btnRight.setOnClickListener(PkModeClickListener(this, 1))
        binding.appBar.btnLeft.setOnClickListener(PkModeClickListener(this, 1))

        binding.divider.visibility = if (gameInfo != null) View.VISIBLE else View.GONE

        if (gameInfo != null) {
            // Without a game, the confirm button is always enabled; with one, it follows
            // isEnableControl.
            binding.secondButton.isEnabled = gameInfo.isEnableControl
        } else {
            binding.secondButton.isEnabled = true
        }

        val amount5Tv = binding.bodyText
        val amount10Tv = binding.titleText
        val amount15Tv = binding.subtitleText


        // Only 5, 10 or 15 preselects an option. A null or any other amount leaves all three
        // options unselected and selectedDuration unchanged.
        when (amount) {
            5 -> {
                selectOption(amount5Tv)
                getViewModel().selectedDuration = 5L
            }

            10 -> {
                selectOption(amount10Tv)
                getViewModel().selectedDuration = 10L
            }

            15 -> {
                selectOption(amount15Tv)
                getViewModel().selectedDuration = 15L
            }
        }

        amount5Tv.text = getString(R.string.moment_coins, "5")
        amount10Tv.text = getString(R.string.moment_coins, "10")
        amount15Tv.text = getString(R.string.moment_coins, "15")

        // Tapping an option selects it and its duration; the second button confirms, the divider
        // (shown only with a game) cancels it.
        amount5Tv.setOnClickListener(PkModeClickListener(this, 2))

        amount10Tv.setOnClickListener(PkModeClickListener(this, 3))

        amount15Tv.setOnClickListener(PkModeClickListener(this, 4))

        binding.secondButton.setOnClickListener(PkModeClickListener(this, 5))

        binding.divider.setOnClickListener(PkModeClickListener(this, 6))
    }

    fun selectOption(view: View) {

        // Clears the selection on every child of secondLayout first, so exactly one option ends up
        // selected when view is one of them.
        binding.secondLayout?.children?.forEach { child -> child.isSelected = false }

        view.isSelected = true
    }

    /**
     * False for portrait and for any orientation other than landscape.
     */
    val isLandscape: Boolean
        get() = resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE

    var onValueChange: ((Long) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /** Told the picked duration on confirm (PkModeClickListener). */
    @JvmField var onConfirmListener: ((Int) -> Unit)? = null
    /** Told when the running game is cancelled (PkModeClickListener). */
    @JvmField var onCancelListener: (() -> Any?)? = null

    override fun onResume() {
        super.onResume()
        binding.root?.updateLayoutParams<ViewGroup.LayoutParams> {
            // Falls back to height 0 when the fragment has no activity, and is reapplied on every
            // resume.
            height = activity?.let { getScreenHeight(it) } ?: 0
        }
    }
}
