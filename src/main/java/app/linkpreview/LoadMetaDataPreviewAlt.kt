/*
 * Shows metadata from the retrying load just like loadMetaDataPreview: on the main dispatcher it
 * saves it through DialogArgs, hands it to the callback, then binds the view.
 */
package app.linkpreview

import app.helpers.DialogArgs
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Same as loadMetaDataPreview, for the retrying load.
 */
suspend fun loadMetaDataPreviewAlt(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    metaData: MetaData,
    function: (Any?) -> Unit,
) {
    requireNotNull(metaData)
    val coroutineContext = Dispatchers.Main
    withContext(coroutineContext) {
        DialogArgs.saveMetaData(metaData)
        // The callback runs before the view is bound.
        function(metaData)
        teviPreview.bindMetaData(metaData)
    }
}
