package wheel

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Function0 that hands on the ViewModelStoreOwner that ownerProvider gives; a store producer or a
 * lazy owner takes it as it is. kind tells the call sites apart and does not change the result.
 */
class OwnerProducerLambda(
    private val ownerProvider: () -> Any,
    private val kind: Int
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProvider.invoke() as ViewModelStoreOwner
}
