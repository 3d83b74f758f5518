/*
 * Supplies a ViewModelStore on demand to ViewModelUtils.createViewModelLazy. invoke calls
 * storeProvider, casts its result to ViewModelStoreOwner and returns that owner's viewModelStore.
 * Both fragments shown pass a FragmentAccessor, with index 0 or 1. The provider is called on every
 * invoke and nothing is cached, so the store always comes from whatever owner the provider returns
 * at that moment.
 */
package app.event2

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    val storeProvider: Function0<*>,
    val index: Int
) : Lambda<Any>(0),
    Function0<Any> {

    /**
     * Every branch, including else, evaluates the same expression, so index never changes the
     * result. A provider that returns something other than a ViewModelStoreOwner makes the cast
     * throw ClassCastException.
     */
    override fun invoke(): Any = when (index) {
        0 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        1 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        2 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        3 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        4 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        5 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        6 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        7 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        8 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        9 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        10 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        11 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        12 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        13 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        14 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        15 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        16 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        17 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        18 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        19 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        20 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        21 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        22 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        23 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        24 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        25 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        26 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        27 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        28 -> (storeProvider() as ViewModelStoreOwner).viewModelStore
        else -> (storeProvider() as ViewModelStoreOwner).viewModelStore
    }
}
