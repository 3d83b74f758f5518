/*
 * Returns the viewModelStore of the owner that ownerProducer gives at each call, resolving the
 * owner lazily.
 */
package com.drasavio.android.ui.viewerMode

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerLazyH(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = ownerProducer.invoke().viewModelStore
}
