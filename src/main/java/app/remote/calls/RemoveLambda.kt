/*
 * Holds a ref and passes it to getGiftProductPackages when the object is invoked.
 */
package app.remote.calls

/** `getGiftProductPackages(ref)` service lambda. */
class RemoveLambda(private val ref: String, private val service: PurchaseManager) {
    suspend operator fun invoke(): Any? = service.api.getGiftProductPackages(ref)
}
