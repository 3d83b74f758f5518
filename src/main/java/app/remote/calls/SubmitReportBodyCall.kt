/*
 * Reports a post by passing its target id and the report body unchanged to the API.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.CreateReportPostBody

private suspend fun submitReportBodyCall(
    repository: PostRepository,
    targetId: String,
    reportBody: CreateReportPostBody
) = repository.api.reportPost(targetId, reportBody)
