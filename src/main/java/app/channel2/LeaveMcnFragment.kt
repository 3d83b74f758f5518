/*
 * Shows a dialog with its title hidden, a fixed subtitle and a cancel-styled secondary button. The
 * primary button's text is handed to setClickableSubstring along with a ViewActionRunnable. The
 * tertiary button goes to ActionClickListener. Each handler gets this fragment and its own code,
 * so the actions themselves live in those classes.
 */
package app.channel2

import android.view.View
import androidx.fragment.app.viewModels
import com.drasavio.android.R
import app.base.PlainDialogBase
import app.base.dialog.BaseBindingFragment
import app.callbacks.ViewHelpers.setClickableSubstring
import app.channel.ActionClickListener
import app.ui.binding.ActionButtonsBinding5
import wheel.ViewActionRunnable

class LeaveMcnFragment : BaseBindingFragment<ActionButtonsBinding5, PlainDialogBase>() {

    private val dialogViewModel: PlainDialogBase by viewModels()

    override fun getLayoutId(): Int = R.layout.dialog_fragment_des_badge

    override fun getViewModel(): PlainDialogBase = dialogViewModel

    override fun initViews() {
        binding.also {
            it.titleText.visibility = View.GONE
            it.subtitleText.setText(getString(R.string.leave_mcn_subtitle_1))
            it.secondaryButton.apply {
                setIconResource(R.drawable.ic_cancel)
                // The secondary button only gets an icon and text here. No click listener is set
                // on it.
                setText(context.getString(R.string.cancel))
            }
            // Passes the primary button, two strings, a grey colour, a flag and a runnable
            // carrying code 10. setClickableSubstring decides how the text is styled and which
            // part reacts to taps.
            setClickableSubstring(
                it.primaryButton,
                getString(R.string.leave_mcn_button_1),
                getString(R.string.leave_mcn_subtitle_2),
                R.color.grey_500,
                true,
                ViewActionRunnable(this, 10)
            )
            // This is the same listener class ChannelOptionFragment uses, here with code 9.
            it.tertiaryButton.setOnClickListener(ActionClickListener(this, 9))
        }
    }

    companion object {
        const val ZERO_VALUE = 0 // read by app/channel/ActionClickListener.java
    }
}
