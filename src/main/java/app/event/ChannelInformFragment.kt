/*
 * Shows a full-screen-style info dialog whose title and subtitle state how many minutes a paid
 * interaction lasts and what it costs. The text is built once in setupViews from ViewModelUtils'
 * duration and the paid view model's current channelInformState, and the close button on the app
 * bar dismisses it.
 */
package app.event

import app.base.BaseViewModel
import app.base.dialog.BaseBindingFragment
import app.channel3.ChannelPaidViewModel
import app.ui.binding.AppBarTextBinding
import app.lifecycle.ViewModelUtils
import com.drasavio.android.R
import com.drasavio.android.model.ChannelInformModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChannelInformFragment : BaseBindingFragment<AppBarTextBinding, ChannelPaidViewModel>() {

    private val channelViewModel: ChannelPaidViewModel by viewModel()

    override fun getLayoutId() = R.layout.dialog_fragment_sustained_info

    override fun getViewModel(): ChannelPaidViewModel = channelViewModel

    override fun setupViews() {
        binding.run {
            appBar.setOnCloseClick {
                dismiss()
            }
            val durationSeconds = ViewModelUtils.durationSeconds()
            val channelInform: ChannelInformModel? = channelViewModel.channelInformState.value
            // Falls back to a cost of 1 when the channel info state has not been loaded yet.
            val cost = channelInform?.paidInteractionCost ?: 1L
            // Integer division truncates, so a duration of 90 seconds is shown as "1" minute and
            // anything under 60 as "0".
            val minuteStr = (durationSeconds / 60).toString()
            titleText.setText(getString(R.string.title_general_q1, minuteStr, cost.toString()))
            subtitleText.setText(getString(R.string.format_general_a1, cost.toString(), minuteStr))
            executePendingBindings()
        }
    }

}
