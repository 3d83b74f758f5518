package bank

import android.content.DialogInterface
import app.publisher.search.ExpandOnShowListener

/** Helpers of the bank picker sheet. */
object NumberFormatUtils {
    /** Opens a bottom sheet dialog fully expanded, as the app's bank sheet does. */
    fun showBottomSheetDialog(dialog: DialogInterface) = ExpandOnShowListener().onShow(dialog)
}
