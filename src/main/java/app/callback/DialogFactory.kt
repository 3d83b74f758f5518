package app.callback

import androidx.core.os.bundleOf
import app.dialog3.ConfirmBottomDialog
import app.dialog3.MessageBottomDialog
import app.dialogs.StarNotEnoughDialog

/**
 * The builders of the app's small dialogs, under the names their callers use: the message sheet
 * ([MessageBottomDialog]: title, negative and positive button texts, a red positive button, a
 * message string resource, a solid background), the not-enough-stars dialog ([StarNotEnoughDialog]:
 * which of live, post or follow ran short, and what confirming runs) and the confirm sheet
 * ([ConfirmBottomDialog]). A trailing `mask` is the defaults mask that compiled callers pass: the
 * values they pass with it are the defaults themselves.
 */
class DialogFactory(val kind: Int) {

    companion object {
        @JvmStatic
        @JvmOverloads
        fun createMessageDialog(
            title: String,
            negative: String? = null,
            positive: String? = null,
            isRemove: Boolean? = null,
            msgDetail: Int? = null,
            isSolidBackground: Boolean? = null,
        ): MessageBottomDialog = MessageBottomDialog().apply {
            val args = bundleOf("title" to title, "negative" to negative, "positive" to positive)
            isRemove?.let { args.putBoolean("is_remove", it) }
            msgDetail?.let { args.putInt("msgDetail", it) }
            isSolidBackground?.let { args.putBoolean("is_solid_background", it) }
            arguments = args
        }

        @JvmStatic
        fun createMessageDialog(
            title: String, negative: String?, positive: String?, isRemove: Boolean?, msgDetail: Int?, isSolidBackground: Boolean?, mask: Int
        ): MessageBottomDialog = createMessageDialog(title, negative, positive, isRemove, msgDetail, isSolidBackground)

        @JvmStatic
        @JvmName("createMessageDialog\$default")
        fun createMessageDialogDefault(
            title: String, negative: String?, positive: String?, isRemove: Boolean?, msgDetail: Int?, isSolidBackground: Boolean?, mask: Int
        ): MessageBottomDialog = createMessageDialog(title, negative, positive, isRemove, msgDetail, isSolidBackground)

        @JvmStatic
        fun createDialog(
            title: String, negative: String?, positive: String?, isRemove: Boolean?, msgDetail: Int?, isSolidBackground: Boolean?, mask: Int
        ): MessageBottomDialog = createMessageDialog(title, negative, positive, isRemove, msgDetail, isSolidBackground)

        @JvmStatic
        fun create(
            title: String, negative: String?, positive: String?, isRemove: Boolean?, msgDetail: Int?, isSolidBackground: Boolean?, mask: Int
        ): MessageBottomDialog = createMessageDialog(title, negative, positive, isRemove, msgDetail, isSolidBackground)

        @JvmStatic
        fun newInstance(
            title: String, negative: String?, positive: String?, isRemove: Boolean?, msgDetail: Int?, isSolidBackground: Boolean?, mask: Int
        ): MessageBottomDialog = createMessageDialog(title, negative, positive, isRemove, msgDetail, isSolidBackground)

        @JvmStatic
        @JvmOverloads
        fun newInstance(title: String, negative: String? = null, positive: String? = null): MessageBottomDialog =
            createMessageDialog(title, negative, positive)

        /**
         * A message sheet with a text body and one button ([buttonText], the sheet's negative button);
         * [cancelable] decides whether a tap outside or back closes it. The sheet has no way to hide its
         * other button, so [hideCancel] leaves it as the layout has it.
         */
        @JvmStatic
        fun newInstance(title: String?, message: String?, buttonText: String? = null, cancelable: Boolean = true, hideCancel: Boolean = false): MessageBottomDialog =
            createMessageDialog(title ?: "", buttonText).apply {
                messageSpannable = message?.let { android.text.SpannableString(it) }
                isCancelable = cancelable
            }

        /** The not-enough-stars dialog; [onConfirm] (a `() -> Any?`) runs when the user confirms. */
        @JvmStatic
        @JvmOverloads
        fun newStarNotEnoughDialog(
            isLive: Boolean = false, isCreatePost: Boolean = false, isFollow: Boolean = false, onConfirm: Any? = null, mask: Int = 0
        ): StarNotEnoughDialog = StarNotEnoughDialog().apply {
            arguments = bundleOf("IS_LIVE" to isLive, "IS_CREATE_POST" to isCreatePost, "IS_FOLLOW" to isFollow)
            (onConfirm as? Function0<*>)?.let { action -> onConfirmAction = { action.invoke() } }
        }

        @JvmStatic
        @JvmOverloads
        fun create(isLive: Boolean = false, isCreatePost: Boolean = false, isFollow: Boolean = false, onConfirm: Any? = null, mask: Int = 0): StarNotEnoughDialog =
            newStarNotEnoughDialog(isLive, isCreatePost, isFollow, onConfirm)

        @JvmStatic
        fun createDialog(isLive: Boolean, isCreatePost: Boolean, isFollow: Boolean, onConfirm: Any?, mask: Int): StarNotEnoughDialog =
            newStarNotEnoughDialog(isLive, isCreatePost, isFollow, onConfirm)

        @JvmStatic
        @JvmName("createDialog\$default")
        fun createDialogDefault(isLive: Boolean, isCreatePost: Boolean, isFollow: Boolean, onConfirm: Any?, mask: Int): StarNotEnoughDialog =
            newStarNotEnoughDialog(isLive, isCreatePost, isFollow, onConfirm)

        @JvmStatic
        fun newInstance(isLive: Boolean, isCreatePost: Boolean, isFollow: Boolean, onConfirm: Any?, mask: Int): StarNotEnoughDialog =
            newStarNotEnoughDialog(isLive, isCreatePost, isFollow, onConfirm)

        /** The confirm sheet: title, description, and the texts of its positive and negative buttons. */
        @JvmStatic
        fun create(title: String?, des: String?, positive: String?, negative: String?): ConfirmBottomDialog =
            ConfirmBottomDialog().apply {
                arguments = bundleOf("title" to title, "des" to des, "KEY_BUTTON_POS" to positive, "KEY_BUTTON_NEG" to negative)
            }

        @JvmStatic
        fun createConfirmDialog(title: String?, des: String?, positive: String?, negative: String?): ConfirmBottomDialog =
            create(title, des, positive, negative)
    }
}
