/*
 * Asks the PushTokenRepository api for an identification upload URL, naming the file with a
 * freshly generated random UUID.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.GetLinkBody
import java.util.UUID

class CreateLinkCall(
    private val pushTokenRepository: PushTokenRepository, completion: Any? = null
) {
    suspend operator fun invoke(): Any {
        // Builds a new name on every invocation, a random UUID string plus ".jpg", so each request
        // sends a different file name.
        val uuid = UUID.randomUUID().toString() + ".jpg"
        return pushTokenRepository.api.generateIdentificationUploadUrl(GetLinkBody(uuid))
    }
}
