/*
 * Downloads an image's bytes by id from the repository and saves them as a named file in a
 * download directory, returning that file or the error as a Result. The directory setup, download
 * and write all run on the IO dispatcher.
 */
package com.ixrevan.sns.internal.features.domain.esign

import com.ixrevan.sns.internal.core.common.StreamUtils
import com.ixrevan.sns.internal.features.data.repository.applicant.ApplicantFileRepository
import com.ixrevan.sns.core.data.model.SNSGeneralException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.FileOutputStream

internal class DownloadUseCase {
    suspend operator fun invoke(downloadDir: File, applicantProxyRepository: ApplicantFileRepository, imageId: Int, targetFileName: String): Result<File> {
        return try {
            withContext(Dispatchers.IO) {
                // The return value is ignored, so an unusable directory shows up only when
                // FileOutputStream fails to open the file.
                downloadDir.mkdirs()
                val file = File(downloadDir, targetFileName)
                val bytes = applicantProxyRepository.downloadImage(imageId)
                // An existing file with the same name is overwritten, and a false result from the
                // copy becomes a failure.
                if (StreamUtils.copy(ByteArrayInputStream(bytes), FileOutputStream(file))) {
                    Result.success(file)
                } else {
                    Result.failure(SNSGeneralException("Error saving file"))
                }
            }
        } catch (e: Exception) {
            // Download, file-open and copy exceptions all end up here as a failure.
            Result.failure(e)
        }
    }
}
