/*
 * Uploads one local image through a newly requested upload link and writes the returned serve URL
 * into the caller's list at the given index. With no link data, the target URL is empty and the
 * stored entry is null.
 */
package app.contest

import com.drasavio.android.base.BaseResponse
import com.drasavio.android.model.GetUploadLinkModel
import java.io.File

class UploadOptionImageRetryCoroutine(
    val viewModel: ContestCreatorViewModel,
    val imagePath: String,
    val imageUrls: MutableList<String?>,
    val index: Int
) {
    suspend operator fun invoke() {
        val upload = (viewModel.analytics.uploadPending() as BaseResponse<GetUploadLinkModel>).data
        val uploadUrl = upload?.uploadUrl ?: ""
        viewModel.analytics.uploadFile(uploadUrl, File(imagePath))
        imageUrls[index] = upload?.serveUrl
    }
}
