/*
 * Emits the shared EndListItem instance on navigationEvents.
 */
package app.post3

import app.post2.EndListItem

private suspend fun PostDetailViewModel.emitDismiss() {
    navigationEvents.emit(EndListItem.instance)
}
