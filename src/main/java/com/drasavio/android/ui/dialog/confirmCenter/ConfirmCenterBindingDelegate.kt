/*
 * Caches a data binding for the confirm dialog's view and clears it when that view is destroyed.
 * The first read of value binds the fragment's current view and registers an observer on the view
 * lifecycle. After ON_DESTROY the next read binds again.
 */
package com.drasavio.android.ui.dialog.confirmCenter

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.DataBindingUtil
import app.ui.binding.ButtonCardBinding5 as DialogConfirmCenterBinding

class ConfirmCenterBindingDelegate(private val fragment: Fragment) : Lazy<DialogConfirmCenterBinding> {
    private var cachedBinding: DialogConfirmCenterBinding? = null

    override val value: DialogConfirmCenterBinding
        get() {
            return cachedBinding
                ?: DataBindingUtil.bind<DialogConfirmCenterBinding>(fragment.requireView())!!.apply {
                    // Registered only when a new binding is made, so each view lifecycle gets one
                    // observer.
                    fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                    cachedBinding = this
                }
        }

    override fun isInitialized(): Boolean = cachedBinding != null

    // Drops the cached binding once the fragment's view is destroyed
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                cachedBinding = null
            }
        }
    }
}
