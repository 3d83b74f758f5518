package app.remote.calls

import com.drasavio.android.data.remote.body.GetLinkBody

/**
 * Each call gets a fresh random file name, so covers never overwrite each other.
 */
suspend fun UploadCoverLinkRequest(repository: UploadTask) = repository.api.generateGcsUploadUrl(
    getLinkBody = GetLinkBody(
        link = "Images/Cover/android/" + java.util.UUID.randomUUID() + ".jpg"
    )
)
