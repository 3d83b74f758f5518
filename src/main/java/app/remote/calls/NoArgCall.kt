/*
 * Calls owner.api.getMyUserInfo with no arguments and returns its result untyped.
 */
package app.remote.calls

internal class NoArgCall(private val owner: PushTokenRepository) {
    suspend operator fun invoke(): kotlin.Any? = owner.api.getMyUserInfo()
}
