package app.chat2

import app.dialog2.InfoDialogFragment

/**
 * The DM chat's one-button info dialog (InfoDialogFragment: title, description, icon and the
 * button's label; the button only closes it). The dialog has no image view, so
 * [featuredImageUrl] (null at the one caller, ChatMenuActionHandler2 kind 13) is not shown.
 */
internal fun DmChatFragment.showInfoDialog(
    title: String,
    description: String,
    buttonText: String,
    iconId: Int,
    featuredImageUrl: String?,
) {
    InfoDialogFragment.newInstance(title, description, iconId, buttonText, null)
        .show(childFragmentManager, "InfoDialogFragment")
}
