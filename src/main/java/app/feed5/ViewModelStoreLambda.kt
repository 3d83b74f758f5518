/*
 * Resolves the view model store on demand from whatever the provider returns; the kind argument is
 * stored but never read.
 */
package app.feed5

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreLambda(
    private val ownerProvider: () -> Any?,
    @Suppress("unused") private val kind: Int
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        // A provider result that is not a ViewModelStoreOwner throws ClassCastException here.
        val owner = ownerProvider() as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
