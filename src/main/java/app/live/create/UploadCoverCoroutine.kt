/*
 * Syncs state and fetches an upload link; with no link it reports null and stops. Otherwise it
 * uploads the cover file and puts a banner at the served URL into the body. It then hands the body
 * to createLive, which reports the created event.
 */
package app.live.create

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.EventModel
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File

internal suspend fun LiveSetupViewModel.uploadCover(
    pendingCoverPath: String,
    body: CreateLiveBody,
    onResult: (EventModel?) -> Unit,
) {
    syncState()
    val path: GetUploadLinkModel? = (uploadRepository.uploadPending() as BaseResponse<GetUploadLinkModel>).data
    val url = path?.uploadUrl
    if (url.isNullOrEmpty()) {
        onResult(null)
        return
    }
    // The file is sent to the upload link.
    val file = File(pendingCoverPath)
    uploadRepository.uploadFile(url, file)
    val images = BannerModel(path?.serveUrl)
    // This replaces the whole images object, not just its banner.
    body.images = images
    createLive(body, onResult)
}
