/*
 * Invoking the object runs getPremiumBenefits, which takes no arguments, on the service api.
 */
package app.remote.calls

/** `getPremiumBenefits()` service lambda. */
class ResetLambda(private val service: ChannelTask) {
    suspend operator fun invoke(): Any? = service.api.getPremiumBenefits()
}
