/*
 * Shows fetched preview metadata: on the main dispatcher it saves it through DialogArgs, passes it
 * to the caller's callback, then binds it into the preview view.
 */
package app.linkpreview

import app.helpers.DialogArgs
import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import com.drasavio.commoncomponents.linkpreview.MetaData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadMetaDataPreview(
    activityScope: CoroutineScope,
    teviPreview: TeviPreviewLinkView,
    metaData: MetaData,
    function: (Any?) -> Unit,
) {
    requireNotNull(metaData)
    val coroutineContext = Dispatchers.Main
    // All three steps run on the main thread, in this order.
    withContext(coroutineContext) {
        DialogArgs.saveMetaData(metaData)
        function(metaData)
        teviPreview.bindMetaData(metaData)
    }
}
