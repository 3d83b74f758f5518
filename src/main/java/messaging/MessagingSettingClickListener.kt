package messaging

import android.view.View
import binding.FragmentMessagingSettingBinding
import com.drasavio.android.ui.dm.MessagingSettingDialogFragment

/**
 * The messaging setting's buttons, one kind each: 0 the subscribers-only switch, which picks the
 * subscribers row when on and the everyone row when off; 1 save, which sends the picked row and
 * goes back.
 */
class MessagingSettingClickListener(private val fragment: MessagingSettingDialogFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val binding = fragment.binding as FragmentMessagingSettingBinding
        when (kind) {
            0 -> fragment.updateSelection(binding.switchMessaging.isChecked)
            1 -> fragment.getViewModel().save(binding.optionSubscribers.isSelected) {
                fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }
}
