package media

import android.net.Uri

/**
 * One picture of the chat's media grid. Two items are equal when they show the same [uri], so a
 * selection kept from an earlier load is found again among freshly loaded items; [selected] is
 * left out of that comparison.
 */
data class SelectionItem(@JvmField val uri: Uri?) {
    @JvmField
    var selected: Boolean = false
}
