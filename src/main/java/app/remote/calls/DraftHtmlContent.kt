package app.remote.calls

import kotlinx.coroutines.CoroutineScope

/**
 * The composer's HTML step under the draft store's name (PatchPostCoroutine): the DraftListener that
 * Koin binds is the PushTokenRepository, whose processHtmlContent turns the text's links into markup.
 */
suspend fun DraftListener.processHtmlContent(str: String?, list: List<String>?, scope: CoroutineScope): String? =
    (this as PushTokenRepository).processHtmlContent(str, list, scope)
