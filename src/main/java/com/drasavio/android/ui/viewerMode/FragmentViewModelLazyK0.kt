package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import viewerstate.ViewerStateViewModel

/**
 * Gives the Koin factory of ViewerStateViewModel in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyK0(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(ownerProducer.invoke(),
        ViewerStateViewModel::class, null, null, fragment.getKoinScope())
}
