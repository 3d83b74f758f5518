package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import viewerstate.ViewerStateViewModel

/**
 * Resolves ViewerStateViewModel from Koin in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyK0(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ViewerStateViewModel> {
    override fun invoke(): ViewerStateViewModel = getViewModelFactory(ownerProducer.invoke(),
        ViewerStateViewModel::class, null, null, fragment.getKoinScope())
}
