/*
 * Hides the preview view on the main dispatcher, so callers running on IO threads may call it.
 */
package app.linkpreview

import com.drasavio.android.utils.linkpreview.TeviPreviewLinkView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun hidePreview(
    teviPreview: TeviPreviewLinkView,
    function: (Any?) -> Unit,
) {
    val coroutineContext = Dispatchers.Main
    withContext(coroutineContext) { teviPreview.setVisibleView(false) }
}
