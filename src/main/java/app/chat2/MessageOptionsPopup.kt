package app.chat2

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.drasavio.android.model.LocalChatMessageModel
import com.drasavio.commoncomponents.popup.PopupOptionModel
import popup.ChatPopup

/**
 * The options popup of one message of the direct-message screen: onSelect shows the options of
 * ChatViewModel.popupOptions (copy, delete) next to the message, and a tap hands the option and
 * [selection] to onOption.
 */
class MessageOptionsPopup(
    context: Context,
    owner: LifecycleOwner,
    private val onOption: (PopupOptionModel, LocalChatMessageModel?) -> Unit
) {
    private val popup = ChatPopup(context, 2131559425, owner)
    private val list = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    var selection: LocalChatMessageModel? = null

    init {
        (popup.window.contentView as? android.view.ViewGroup)?.addView(list) ?: run { popup.window.contentView = list }
        for (option in ChatViewModel.popupOptions) {
            list.addView(TextView(context).apply {
                setText(option.textRes)
                setPadding(32, 24, 32, 24)
                setOnClickListener {
                    popup.dismiss()
                    onOption(option, selection)
                }
            })
        }
    }

    fun onSelect(anchor: View) = popup.show(anchor)
}
