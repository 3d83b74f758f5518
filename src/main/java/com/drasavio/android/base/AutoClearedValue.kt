/*
 * Holds a fragment's data binding as a delegated property and sets it back to null each time a
 * fragment view is destroyed. The init registers a fragment lifecycle observer. On start, that
 * observer watches the fragment's view lifecycle owners, and each owner gets a closure observer
 * that clears the binding when its view is destroyed. The watch is removed when the fragment
 * itself is destroyed.
 */
package com.drasavio.android.base

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import kotlin.reflect.KProperty

class AutoClearedValue<T : ViewDataBinding>(val fragment: Fragment) {

    /**
     * Internal so the closure observer can clear it. It reads null before the first set and after
     * each view destruction.
     */
    internal var _binding : T? = null


    @Suppress("UNCHECKED_CAST")
    private val viewLifecycleOwnerLiveDataObserver = Observer<LifecycleOwner?> {
        // A null owner means no view exists, so nothing is registered for it.
        val viewLifecycleOwner = it ?: return@Observer

        // clear binding once the view is destroyed
        viewLifecycleOwner.lifecycle.addObserver(
            AutoClearedValueViewLifecycleOwnerLiveDataObserverClosure1x1x1(
                this@AutoClearedValue as AutoClearedValue<ViewDataBinding>
            )
        )
    }


    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData.observeForever(viewLifecycleOwnerLiveDataObserver)
        }

        override fun onDestroy(owner: LifecycleOwner) {
            fragment.viewLifecycleOwnerLiveData
                .removeObserver(viewLifecycleOwnerLiveDataObserver)
        }
    }

    init {
        fragment.lifecycle.addObserver(lifecycleObserver)
    }

    /**
     * Callers must handle null, because the value is cleared between views.
     */
    operator fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        return _binding
    }

    operator fun setValue(thisRef: Fragment, property: KProperty<*>, binding: T?) {
        _binding = binding
    }
}
