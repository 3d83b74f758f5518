package app.live

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.data.remote.body.CreateLiveBody
import com.drasavio.android.model.BannerModel
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File

internal suspend fun LiveRoomViewModel.uploadLiveCover(path: String, body: CreateLiveBody, isLive: Boolean) {
    // get an upload link and upload the cover file to it
    val uploadLink = (uploadTask.uploadPending() as BaseResponse<GetUploadLinkModel>).data
    // A missing upload link still uploads, to an empty URL.
    val uploadUrl = uploadLink?.uploadUrl ?: ""
    val file = File(path)
    uploadTask.uploadFile(uploadUrl, file)

    // attach the uploaded cover to the live body
    val bannerModel = BannerModel(uploadLink?.serveUrl)
    body.images = bannerModel

    // The live is created even if the upload fails, with a null serveUrl cover.
    this.createLive(body, isLive)
}
