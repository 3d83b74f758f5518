package messaging

import android.view.View
import binding.FragmentMessagingSettingBinding
import com.drasavio.android.ui.dm.MessagingSettingDialogFragment

/**
 * A tapped row of the messaging setting: [index] 0 picks everyone, 1 the subscribers, and the
 * switch follows; [linkMessage] is the share-link message shown under the rows.
 */
class MessagingSettingCheckListener(
    private val fragment: MessagingSettingDialogFragment,
    private val linkMessage: String,
    private val index: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val subscribers = index == 1
        (fragment.binding as FragmentMessagingSettingBinding).switchMessaging.isChecked = subscribers
        fragment.updateSelection(subscribers)
    }
}
