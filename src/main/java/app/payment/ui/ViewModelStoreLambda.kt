/*
 * Supplies a ViewModelStore on demand by calling the owner provider anew each time; every caseId,
 * listed or not, returns that owner's store.
 */
package app.payment.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(
    val storeOwnerProvider: Function0<ViewModelStoreOwner>,
    val caseId: Int
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = when (caseId) {
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21,
        22, 23, 24, 25, 26, 27, 28 -> storeOwnerProvider.invoke().viewModelStore

        else -> storeOwnerProvider.invoke().viewModelStore
    }
}
