/*
 * Caches a view binding for the choose-bank bottom sheet and clears it with the fragment's view
 * lifecycle. The first read of value binds the existing fragment view and registers an observer on
 * the view lifecycle. When that lifecycle ends, the observer drops the cache, so the next view
 * gets a fresh binding.
 */
package com.drasavio.android.ui.dialog.chooseBank

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import databinding.DialogFragmentChooseBankBinding

class ChooseBankBindingDelegate(private val fragment: Fragment) : Lazy<DialogFragmentChooseBankBinding> {
    private var cachedBinding: DialogFragmentChooseBankBinding? = null

    override val value: DialogFragmentChooseBankBinding
        get() {
            // requireView throws IllegalStateException when no view exists, so this may only be
            // read between onCreateView and view destruction.
            return cachedBinding ?: DialogFragmentChooseBankBinding.bind(fragment.requireView()).apply {
                    // The observer is registered only when a new binding is made, so each view
                    // lifecycle gets one registration.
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
