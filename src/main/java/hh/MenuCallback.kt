package hh

import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** A menu item picked on the channel page; it acts as the same pick in the page's popup. */
class MenuCallback(private val fragment: MyChannelFragment) : (PopupOptionModel) -> Unit {
    override fun invoke(option: PopupOptionModel) {
        PopupSelectionListener(fragment).invoke(option, null)
    }
}
