package app.remote.calls

import com.drasavio.android.data.remote.body.GetLinkBody

/**
 * Each call gets a fresh random file name, so covers never overwrite each other.
 */
suspend fun uploadCoverLinkRequest(repository: UploadTask) = repository.api.generateGcsUploadUrl(
    body = GetLinkBody(
        key = "Images/Cover/android/" + java.util.UUID.randomUUID() + ".jpg"
    )
)

/** The call as an object, in the argument order its callers use. */
class UploadCoverLinkRequest(private val repository: UploadTask, completion: Any? = null) {
    suspend operator fun invoke() = uploadCoverLinkRequest(repository)
}
