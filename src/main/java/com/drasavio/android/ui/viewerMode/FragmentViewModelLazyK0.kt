package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import injection.KoinFragmentHelper
import viewerstate.ViewerStateViewModel

/**
 * Resolves ViewerStateViewModel from Koin in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyK0(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ViewerStateViewModel> {
    override fun invoke(): ViewerStateViewModel = KoinFragmentHelper.getViewModel(ownerProducer.invoke(),
        ViewerStateViewModel::class, null, null, KoinFragmentHelper.getScope(fragment))
}
