/*
 * Uploads the pending cover file to a freshly fetched upload link and points the body's banner at
 * the served URL. It then saves the event in a background request and passes the title and the
 * result to onResult.
 */
package app.live.create

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File
import app.remote.calls.saveContest

internal suspend fun LiveSetupViewModel.uploadAndCreate(
    pendingCoverPath: String,
    body: CreateLiveBody,
    title: String,
    onResult: (String, Any?) -> Any?,
) {
    val path: GetUploadLinkModel? = (uploadRepository.uploadPending() as BaseResponse<GetUploadLinkModel>).data
    val url = path?.uploadUrl ?: ""
    val file = File(pendingCoverPath)
    uploadRepository.uploadFile(url, file)
    // Set before the save below, so the saved body carries the uploaded banner.
    body.images.banner = path?.serveUrl
    launchInBackground(createScope()) {
        val response = eventRepository.saveContest(title, body)
        response.getResult { result -> onResult(title, result) }
    }
}
