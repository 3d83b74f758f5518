package app.linkpreview

import app.dialog.DialogArgs
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same as loadMetaDataPreview, but runs a PinnedClickListener element on the main dispatcher.
 */
suspend fun loadMetaDataPreviewAlt(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    metaData: MetaData,
    function: (Any?) -> Unit,
) {
    DialogArgs.requireNotNull(metaData)
    val coroutineContext = Dispatchers.Main
    withContext(coroutineContext, PinnedClickListener(activityScope, teviPreview, metaData, function))
}
