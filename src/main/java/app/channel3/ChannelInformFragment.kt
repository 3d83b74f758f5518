/*
 * Fills the toolbar title and subtitle of the paid-channel screen once, when views are set up. The
 * title shows a maximum price. The subtitle shows the channel's per-interaction cost and a
 * duration in minutes, both through string resources.
 */
package app.channel3

import androidx.fragment.app.viewModels
import com.drasavio.android.R
import app.ui.binding.ToolbarTitleBinding
import app.base.dialog.BaseBindingFragment
import app.creator.earnings.ActionClickListener
import app.prefs.SharedPrefsStore
import app.lifecycle.ViewModelUtils
import app.base.BaseViewModel
class ChannelInformFragment : BaseBindingFragment<ToolbarTitleBinding, ChannelPaidViewModel>() {

    @get:JvmName("viewModelOf") private val viewModel: ChannelPaidViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.su_live_feed_fragment

    override fun getViewModel(): ChannelPaidViewModel = viewModel

    override fun initViews() {
        binding.appBar.setOnCloseClick(ActionClickListener(this, 9))

        val spaceChargeLimit = SharedPrefsStore.get<Int>("SPACE_CHARGE_FL_LIMIT")
        // A stored limit of zero, a negative limit or no limit at all falls back to 10000, so the
        // title shows "10000".
        val maxPrice: String = (spaceChargeLimit?.takeIf { it > 0 } ?: 10000).toString()

        val durationSeconds = ViewModelUtils.durationSeconds()

        // Uses whatever channel info the view model already holds; with none loaded, the cost
        // shows as 1.
        val spaceChargeRate = viewModel.channelInformFlow.value?.paidInteractionCost ?: 1L

        val secondsPerMinute = 60L
        try {
            val timeInMinutes = (durationSeconds / secondsPerMinute).toString()

            binding.titleText.setText(getString(R.string.bue_service, maxPrice))
            binding.subtitleText.setText(getString(R.string.amount_min_received_a_BUE, spaceChargeRate.toString(), timeInMinutes))
        } catch (e: Exception) {
            // Texts stay as they are when formatting fails
        }

        binding.executePendingBindings()
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
