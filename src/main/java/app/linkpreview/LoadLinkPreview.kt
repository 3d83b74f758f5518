package app.linkpreview

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches url on IO; the trailing 0 passed to both callbacks sets this call apart from the retry
 * variant.
 */
suspend fun CoroutineScope.loadLinkPreview(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    url: String,
    function: (Any?) -> Unit,
) {
    LinkUtils.runOnIo(url,
        f = ActionCallback(this, activityScope, teviPreview, function, 0),
        s = ActivityHost(this, teviPreview, function, 0))
}
