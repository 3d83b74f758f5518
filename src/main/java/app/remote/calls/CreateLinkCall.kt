package app.remote.calls

import com.drasavio.android.data.remote.body.GetLinkBody
import java.util.UUID

class CreateLinkCall(
    private val pushTokenRepository: PushTokenRepository
) {
    /**
     * A random UUID plus ".jpg" gives each call a fresh file name, so uploads never collide.
     */
    suspend operator fun invoke(): Any {
        val uuid = UUID.randomUUID().toString() + ".jpg"
        return pushTokenRepository.apiService.generateIdentificationUploadUrl(GetLinkBody(uuid))
    }
}
