package postlist

import com.drasavio.android.R
import com.drasavio.commoncomponents.popup.PopupOptionModel

/** The options popup of a post row in the older lists. */
object PostMenuOptions {
    /** Report the post (id 1), as the player's options popup numbers it. */
    val defaultOptions = listOf(
        PopupOptionModel(1, R.drawable.ic_report_white, R.string.txt_report_post)
    )
}
