/*
 * Resolves a ViewModelStoreOwner lazily, calling ownerProvider on every invoke, and returns a
 * result chosen by kind. Most kinds return the owner's ViewModelStore, but 5 and 6 return the
 * owner itself, so callers that cast the result to ViewModelStore may only pass the other kinds.
 */
package app.space

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    private val ownerProvider: () -> Any,
    private val kind: Int,
) : Lambda<Any>(0), Function0<Any> {
    /**
     * The owner is fetched at call time rather than at construction, so the lookup waits until
     * createViewModelLazy first needs the store; a provider that returns a non-owner throws
     * ClassCastException here.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            1 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            2 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            3 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            4 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            // Example: kind 5 with a fragment provider yields that fragment, while kind 4 yields
            // the fragment's ViewModelStore.
            5 -> {
                ownerProvider.invoke() as ViewModelStoreOwner
            }

            6 -> {
                ownerProvider.invoke() as ViewModelStoreOwner
            }

            7 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            8 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            9 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            10 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            11 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            12 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            13 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            14 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            15 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            16 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            17 -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
            else -> (ownerProvider.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }
}
