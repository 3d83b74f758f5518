package hh

import com.drasavio.android.ui.creatorMode.mychannel.MyChannelFragment
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** The items of the channel page's menu: the page's popup options. */
object MenuItemsProvider : () -> List<PopupOptionModel> {
    override fun invoke(): List<PopupOptionModel> = MyChannelFragment.popupOptions
}
