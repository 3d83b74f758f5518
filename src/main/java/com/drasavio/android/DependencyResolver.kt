/*
 * Each call resolves the main dependency from the given component's Koin scope, with no qualifier
 * or parameters.
 */
package com.drasavio.android

import android.content.ComponentCallbacks
import dependency.MainDependency
import org.koin.android.ext.android.getKoinScope

class DependencyResolver(private val callbacks: ComponentCallbacks) : () -> MainDependency {
    override fun invoke(): MainDependency {
        return callbacks.getKoinScope().get(MainDependency::class, null, null)
    }
}
