/*
 * Reports a reply through the API, using the same body type as post reports.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateReportPostBody

private suspend fun submitReportCall(
    repository: PostRepository,
    targetId: String,
    reportBody: CreateReportPostBody
) = repository.api.reportReply(targetId, reportBody)
