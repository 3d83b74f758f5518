/*
 * Binds a fragment's view to the aliased data-binding class on first access and caches the result.
 * On each new bind it registers an observer on the fragment's view lifecycle, and that observer
 * clears the cache at ON_DESTROY. The next access after the view is recreated then binds the new
 * view, not the destroyed one.
 */
package com.drasavio.android.ui.dialog.reachLimit

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.databinding.DataBindingUtil
import app.ui.binding.DialogButtonsBinding4 as DialogReachLimitBinding

class ViewBindingDelegate(
    private val fragment: Fragment
) : Lazy<DialogReachLimitBinding> {

    /**
     * Null before the first access and again after each view ON_DESTROY.
     */
    private var binding: DialogReachLimitBinding? = null

    // Drops the cached binding once the view is destroyed.
    private val lifecycleObserver = object : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) binding = null
        }
    }

    override val value: DialogReachLimitBinding
        get() = binding ?: DataBindingUtil.bind<DialogReachLimitBinding>(fragment.requireView())!!.also {
            fragment.viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)
            binding = it
        }

    /**
     * Unlike a standard Lazy, this turns false again once the view is destroyed.
     */
    override fun isInitialized(): Boolean = binding != null
}
