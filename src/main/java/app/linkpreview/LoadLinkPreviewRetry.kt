package app.linkpreview

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import kotlinx.coroutines.CoroutineScope

/**
 * Same as loadLinkPreview, but passes 1 instead of 0 to both callbacks.
 */
suspend fun CoroutineScope.loadLinkPreviewRetry(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    url: String,
    function: (Any?) -> Unit,
) {
    LinkUtils.runOnIo(url,
        f = ActionCallback(this, activityScope, teviPreview, function, 1),
        s = ActivityHost(this, teviPreview, function, 1))
}
