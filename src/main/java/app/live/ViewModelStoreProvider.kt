/*
 * Supplies a ViewModelStore for a given id. Every branch, including else, returns the same
 * activity's viewModelStore, so the id never changes the result.
 */
package app.live

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * id only selects a when branch. Any other integer, including a negative one, falls through to
 * else and gets the same store.
 */
class ViewModelStoreProvider(
    private val owner: ComponentActivity,
    private val id: Int
) : () -> ViewModelStore {
    /**
     * owner.viewModelStore is read on each call rather than cached, so the result is whatever
     * store the activity holds at that moment.
     */
    override fun invoke(): ViewModelStore = when (id) {
        0 -> owner.viewModelStore
        1 -> owner.viewModelStore
        2 -> owner.viewModelStore
        3 -> owner.viewModelStore
        4 -> owner.viewModelStore
        5 -> owner.viewModelStore
        6 -> owner.viewModelStore
        7 -> owner.viewModelStore
        8 -> owner.viewModelStore
        9 -> owner.viewModelStore
        10 -> owner.viewModelStore
        11 -> owner.viewModelStore
        12 -> owner.viewModelStore
        13 -> owner.viewModelStore
        14 -> owner.viewModelStore
        15 -> owner.viewModelStore
        16 -> owner.viewModelStore
        17 -> owner.viewModelStore
        18 -> owner.viewModelStore
        19 -> owner.viewModelStore
        20 -> owner.viewModelStore
        21 -> owner.viewModelStore
        22 -> owner.viewModelStore
        23 -> owner.viewModelStore
        24 -> owner.viewModelStore
        25 -> owner.viewModelStore
        26 -> owner.viewModelStore
        27 -> owner.viewModelStore
        28 -> owner.viewModelStore
        else -> owner.viewModelStore
    }
}
