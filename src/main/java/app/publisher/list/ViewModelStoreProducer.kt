package app.publisher.list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * The store of the owner that ownerProducer gives, read at each call. Every index resolves the
 * same way.
 */
class ViewModelStoreProducer(
    private val ownerProducer: () -> Any?,
    private val index: Int
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
