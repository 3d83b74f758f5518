/*
 * A lifecycle observer that nulls the stored binding of its AutoClearedValue once the view
 * lifecycle it is attached to is destroyed.
 */
package com.drasavio.android.base

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class AutoClearedValueViewLifecycleOwnerLiveDataObserverClosure1x1x1(private val owner : AutoClearedValue<ViewDataBinding>) : DefaultLifecycleObserver {
    override fun onDestroy(lifecycleOwner: LifecycleOwner) {
        owner._binding = null
    }


}
