/*
 * Runs a detail fetch for an item's id, then the optional callback, then reloads links; a null
 * item or id does nothing.
 */
package app.social

import app.remote.calls.FetchDetailAction
import com.drasavio.android.model.SocialModel
import network.callWithSafeToken as launch

internal suspend fun fetchDetailAndRefresh(item: SocialModel?, vm: SocialLinksViewModel, function: (() -> Unit)?) {
    item ?: return
    val id = item.id ?: return
    vm.socialRepository.launch (FetchDetailAction(id, vm.socialRepository, null))
    function?.invoke()
    vm.loadLinks()
}
