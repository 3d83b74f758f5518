/*
 * Gives AlertDialog its view binding. Reading value binds the fragment's current view once and
 * caches it, and an observer on the view lifecycle clears the cache at ON_DESTROY so a recreated
 * view is bound anew.
 */
package com.drasavio.android.ui.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.DataBindingUtil
import app.ui.binding.TextButtonBaseBinding as DialogAleartBinding

// Binds the fragment's view on first use and drops the binding when the view is destroyed.
class AlertDialogBindingLazy(val fragment: Fragment): Lazy<DialogAleartBinding> {
    private var binding: DialogAleartBinding? = null

    private val lifecycleObserver = object : LifecycleEventObserver{
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                binding = null
            }
        }
    }

    override val value: DialogAleartBinding
        get() {
        return binding ?: run {
            // requireView throws outside the view's lifetime, and the !! throws if the view is not
            // a data binding layout.
            val view = fragment.requireView()
            DataBindingUtil.bind<DialogAleartBinding>(view)!!.also {
                fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
                binding = it
            }
        }
    }

    override fun isInitialized(): Boolean = binding != null
}
