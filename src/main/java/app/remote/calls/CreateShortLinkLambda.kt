/*
 * Sends the given short-link body to the push-token repository's API and returns its response.
 */
package app.remote.calls

import com.drasavio.android.data.remote.body.ShortLinkBody

internal class CreateShortLinkLambda(
    private val repository: PushTokenRepository,
    private val body: ShortLinkBody
) {
    suspend operator fun invoke() = repository.api.generateShortLink(body)
}
