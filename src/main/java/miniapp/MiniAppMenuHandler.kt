package miniapp

import android.os.Build
import androidx.fragment.app.DialogFragment
import app.chat2.DmChatFragment
import app.extensions.scopeOf
import app.lifecycle.ViewModelUtils
import app.model2.DateRangeUtils
import adapters.BindingAdapters
import app.share.ShareBottomSheet
import utils.TimeUtils2
import app.ui.helpers.dialogWindow
import com.drasavio.android.model.AvatarModel
import com.drasavio.android.model.LocalConversationsModel
import com.drasavio.android.model.ShareModel
import com.drasavio.android.model.VerifiedTickBadge
import com.drasavio.android.ui.channeldetail.DetailChannelV2Activity
import com.drasavio.commoncomponents.popup.PopupOptionModel
import com.drasavio.commoncomponents.utils.MoshiHelper
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Callback with two roles picked by index: 0 handles a popup menu option (that kind, which nothing
 * constructs, stands in MiniAppMenuHandlerLibraryKinds), any other index handles a JS error with its code.
 */
class MiniAppMenuHandler(private val owner: MiniAppFragment, private val index: Int) :
    Function2<Any?, Any?, Unit> {

    override fun invoke(p1: Any?, value: Any?) {
        when (index) {
            else -> {
                val json = p1 as JSONObject
                val code = value as String
                // EC0001 (not enough stars) opens the buy-stars sheet; any other code is shown as a
                // toast. The JSON is posted back to JS in both cases.
                val isEc0001 = code == "EC0001"
                if (isEc0001) {
                    ViewModelUtils.openPurchaseSheet(owner, "miniapp_${owner.name}", "")
                } else {
                    owner.showToast(code)
                }
                owner.sendToJs(json) {}
            }
        }
    }
}
