package app.linkpreview

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Fetches url on IO; a result is shown and cached, a failure hides the preview.
 */
suspend fun CoroutineScope.loadLinkPreview(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    url: String,
    function: (Any?) -> Unit,
) {
    LinkUtils.runOnIo(url,
        f = { launch { loadMetaDataPreview(activityScope, teviPreview, it as MetaData, function) } },
        s = { launch { hidePreview(teviPreview, function) } })
}
