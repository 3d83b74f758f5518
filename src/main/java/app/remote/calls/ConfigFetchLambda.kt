/*
 * Invoking the object runs getChannelPermission, which takes no arguments, on the service api.
 */
package app.remote.calls

/** `getChannelPermission()` service lambda. */
class ConfigFetchLambda(private val service: ChannelTask) {
    suspend operator fun invoke(): Any? = service.api.getChannelPermission()
}
