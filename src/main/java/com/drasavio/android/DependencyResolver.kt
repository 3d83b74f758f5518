package com.drasavio.android

import android.content.ComponentCallbacks
import dependency.MainDependency
import di.KoinFragmentHelper

class DependencyResolver(private val callbacks: ComponentCallbacks) : () -> MainDependency {
    /**
     * Looks up MainDependency in the scope tied to the given callbacks, with no qualifier or
     * parameters.
     */
    override fun invoke(): MainDependency {
        return KoinFragmentHelper.getScope(callbacks).get(MainDependency::class, null, null)
    }
}
