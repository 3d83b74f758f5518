/*
 * Lazily binds a fragment's root view and caches the binding until the view lifecycle reaches
 * ON_DESTROY.
 */
package com.drasavio.android.ui.account.supports

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import androidx.databinding.DataBindingUtil
import app.ui.binding.ChannelSearchBinding as DialogPhoneCountryCodeBinding

class DialogBindingDelegate(private val fragment: Fragment) {
    private var binding: DialogPhoneCountryCodeBinding? = null

    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) binding = null
    }

    /**
     * Read only once the view exists; the first read binds and registers the observer, later reads
     * reuse the cache.
     */
    val value: DialogPhoneCountryCodeBinding
        get() = binding ?: DataBindingUtil.bind<DialogPhoneCountryCodeBinding>(fragment.requireView())!!.also {
            fragment.viewLifecycleOwner.lifecycle.addObserver(observer)
            binding = it
        }
}
