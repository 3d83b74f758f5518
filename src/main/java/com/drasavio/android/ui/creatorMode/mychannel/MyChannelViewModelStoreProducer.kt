/*
 * Turns an owner producer into a ViewModelStore producer, resolving and casting the owner afresh
 * on each invoke.
 */
package com.drasavio.android.ui.creatorMode.mychannel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class MyChannelViewModelStoreProducer(val ownerProducer:() -> Any) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = ownerProducer.invoke() as ViewModelStoreOwner
        return owner.viewModelStore
    }

}
