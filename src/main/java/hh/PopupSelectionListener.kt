package hh

import android.content.Intent
import app.channels.SearchFragment
import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment
import com.drasavio.android.ui.inbox.SystemNotificationDialogFragment
import com.drasavio.android.ui.qr.QrCodeActivity
import com.drasavio.commoncomponents.popup.PopupOptionModel

/**
 * A pick from the channel page's popup (MyChannelFragment.popupOptions): 1 opens the QR scanner,
 * 2 the notifications and 3 the creator search, as the channel home's popup does
 * (app.channel2.PopupOptionHandler kind 0); other ids do nothing.
 */
class PopupSelectionListener(private val fragment: MyChannelFragment) : (PopupOptionModel, Any?) -> Unit {
    override fun invoke(option: PopupOptionModel, selection: Any?) {
        when (option.id) {
            1 -> fragment.startActivity(Intent(fragment.requireContext(), QrCodeActivity::class.java))
            2 -> SystemNotificationDialogFragment().show(fragment.childFragmentManager)
            3 -> SearchFragment().show(fragment.childFragmentManager)
        }
    }
}
