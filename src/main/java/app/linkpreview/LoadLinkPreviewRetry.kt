/*
 * Starts the retrying preview load: fetched MetaData goes to loadMetaDataPreviewAlt, and a failure
 * goes to showEmptyPreview.
 */
package app.linkpreview

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Same as loadLinkPreview, for the retrying load (bindLinkPreviewWithJob).
 */
suspend fun CoroutineScope.loadLinkPreviewRetry(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    url: String,
    function: (Any?) -> Unit,
) {
    // Each callback launches a new coroutine in the receiver scope and does not wait for it.
    LinkUtils.runOnIo(url,
        f = { launch { loadMetaDataPreviewAlt(activityScope, teviPreview, it as MetaData, function) } },
        s = { launch { showEmptyPreview(teviPreview, function) } })
}
