/*
 * Supplies a Koin-backed factory for CreatorExtensionViewModel when createViewModelLazy first
 * needs one. It takes the owner by calling provider and casting the result to ViewModelStoreOwner,
 * which throws ClassCastException for any other type, and it takes the scope from the fragment.
 */
package com.drasavio.android.ui.creatorMode.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import creatorextension.CreatorExtensionViewModel

import org.koin.android.ext.android.getKoinScope
import app.di.getViewModelFactory

class CreatorExtensionKoinProvider(
    private val provider: () -> Any,
    private val fragment: Fragment,
): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            provider() as ViewModelStoreOwner,
            CreatorExtensionViewModel::class,
            null,
            null,
            fragment.getKoinScope()
        )
    }
}
