/*
 * Delegates one media file to uploadImage, and collectMediaUploads calls it for each file.
 */
package app.post3

import com.drasavio.commoncomponents.easyphotopicker.MediaFile

internal suspend fun PostDetailViewModel.processMediaFile(file: MediaFile) =
    uploadImage(file)
