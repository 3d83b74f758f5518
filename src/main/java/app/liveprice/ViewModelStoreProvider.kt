/*
 * Supplies a ViewModelStore to the lazy view-model factory. invoke calls the owner producer, casts
 * the result to ViewModelStoreOwner and returns that owner's store. All 29 numbered branches and
 * the else branch do the same thing, so index picks between identical paths and never changes the
 * result. LivePriceDialogFragment builds one with index 0 for its LiveRoomViewModel and one with
 * index 29, which reaches else, for its ArtworkModel. The producer is called again on every
 * invoke, so nothing is cached here. When the store is fetched depends on when the factory calls
 * invoke.
 */
package app.liveprice

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ownerProvider is typed to return Any, so its result is only checked at the cast inside invoke.
 * index is fixed at construction and picks the branch every time.
 */
class ViewModelStoreProvider(
    val ownerProvider: () -> Any,
    val index: Int
) : () -> ViewModelStore {
    /**
     * If the producer returns null or anything that is not a ViewModelStoreOwner, the cast throws.
     * No branch catches that, so the error reaches the view-model factory that called invoke.
     */
    override fun invoke(): ViewModelStore {
        return when (index) {
            // Branches 0 and 1 read the viewModelStore property, while the others call
            // getViewModelStore(). Both read the same owner's store, so the result does not depend
            // on which form a branch uses.
            0 -> {
                val provider = ownerProvider() as ViewModelStoreOwner
                val store = provider.viewModelStore
                store
            }
            1 -> {
                val host =
                    ownerProvider() as ViewModelStoreOwner
                val result = host.viewModelStore
                result
            }
            2 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val store = owner.getViewModelStore()
                store
            }
            3 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val store = owner.getViewModelStore()
                store
            }
            4 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val v = owner.getViewModelStore()
                v
            }
            5 -> {
                val o = ownerProvider() as ViewModelStoreOwner
                val b = o.getViewModelStore()
                b
            }
            6 -> {
                val h = ownerProvider() as ViewModelStoreOwner
                val b = h.getViewModelStore()
                b
            }
            7 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val store = owner.getViewModelStore()
                store
            }
            8 -> {
                val host = ownerProvider() as ViewModelStoreOwner
                val store = host.getViewModelStore()
                store
            }
            9 -> {
                val result = ownerProvider() as ViewModelStoreOwner
                val store = result.getViewModelStore()
                store
            }
            10 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val store = owner.getViewModelStore()
                store
            }
            11 -> {
                val provider = ownerProvider() as ViewModelStoreOwner
                val store = provider.getViewModelStore()
                store
            }
            12 -> {
                val h =
                    ownerProvider() as ViewModelStoreOwner
                val store = h.getViewModelStore()
                store
            }
            13 -> {
                val viewModelOwner = ownerProvider() as ViewModelStoreOwner
                val viewModelStore = viewModelOwner.getViewModelStore()
                viewModelStore
            }
            14 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val viewModelStore = owner.getViewModelStore()
                viewModelStore
            }
            15 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val viewModelStore = owner.getViewModelStore()
                viewModelStore
            }
            16 -> {
                val provider =
                    ownerProvider() as ViewModelStoreOwner
                val store = provider.getViewModelStore()
                store
            }
            17 -> {
                val it = ownerProvider() as ViewModelStoreOwner
                val vmStore = it.getViewModelStore()
                vmStore
            }
            18 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val store = owner.getViewModelStore()
                store
            }
            19 -> {
                val m = ownerProvider() as ViewModelStoreOwner
                val store = m.getViewModelStore()
                store
            }
            20 -> {
                val provider = ownerProvider() as ViewModelStoreOwner
                val store = provider.getViewModelStore()
                store
            }
            21 -> {
                val h = ownerProvider() as ViewModelStoreOwner
                val b = h.getViewModelStore()
                b
            }
            22 -> {
                val host =
                    ownerProvider() as ViewModelStoreOwner
                val store = host.getViewModelStore()
                store
            }
            23 -> {
                val provider =
                    ownerProvider() as ViewModelStoreOwner
                val store = provider.getViewModelStore()
                store
            }
            24 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val viewModelStore = owner.getViewModelStore()
                viewModelStore
            }
            25 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val store = owner.getViewModelStore()
                store
            }
            26 -> {
                val fragment = ownerProvider() as ViewModelStoreOwner
                val store = fragment.getViewModelStore()
                store
            }
            27 -> {
                val result = ownerProvider() as ViewModelStoreOwner
                val store = result.getViewModelStore()
                store
            }
            28 -> {
                val owner = ownerProvider() as ViewModelStoreOwner
                val viewModelStore =
                    owner.getViewModelStore()
                viewModelStore
            }
            else -> {
                // Every index outside 0 to 28 ends up here, including the 29 used for ArtworkModel
                // and any negative value. It does the same as the numbered branches.
                val i =
                    ownerProvider() as ViewModelStoreOwner
                val store = i.getViewModelStore()
                store
            }
        }
    }
}
