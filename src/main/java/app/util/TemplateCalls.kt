package app.util

import app.core2.CoroutineBuilders
import app.remote.calls.UploadTask

/** The signed-in channel's active templates, one page. */
suspend fun UploadTask.fetchActiveTemplates(page: Int) = CoroutineBuilders.callApi(this) { api.getActiveTemplates(page) }
