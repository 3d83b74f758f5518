package views

import android.view.ViewGroup
import ext.showActionNotice

/**
 * Shows a notice with no action in [container]. With [withAction] the notice also offers its
 * message's action as a button that runs [onClose]; closing the notice runs [onClose] too.
 */
fun showNotice(container: ViewGroup, title: String, message: String, iconRes: Int, withAction: Boolean, onClose: () -> Unit) {
    showActionNotice(container, title, message, if (withAction) title else null, iconRes, onClose, onClose)
}
