/*
 * Supplies the ViewModelStore that a view-model delegate stores its instance in. The provider is
 * called on each invocation, and its result is cast to ViewModelStoreOwner. ContestFragment
 * creates it with id 1, together with a ViewModelFactoryLambda that uses the same id.
 */
package app.contest

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

// Store producer for the view-model delegates: returns the owner's
// ViewModelStore.
internal class ViewModelStoreLambda(
    private val storeOwnerProvider: Function0<Any?>,
    private val switchId: Int,
) : Lambda<Any>(0), Function0<Any> {

    /**
     * Every branch, including else, does the same thing, so the result never depends on switchId.
     * For example, ids 1, 22 and 99 all return the provider's own store. A provider that returns
     * anything other than a ViewModelStoreOwner makes the cast throw.
     */
    override fun invoke(): Any = when (switchId) {
        0 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        1 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        2 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        3 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        4 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        5 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        6 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        7 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        8 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        9 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        10 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        11 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        12 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        13 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        14 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        15 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        16 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        17 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        18 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        19 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        20 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        21 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        22 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        23 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        24 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        25 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        26 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        27 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        28 -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
        else -> (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore
    }
}
