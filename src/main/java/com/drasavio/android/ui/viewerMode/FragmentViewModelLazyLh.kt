package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import injection.KoinFragmentHelper
import level.LevelViewModel

/**
 * Resolves LevelViewModel from Koin in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyLh(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<LevelViewModel> {
    override fun invoke(): LevelViewModel = KoinFragmentHelper.getViewModel(ownerProducer.invoke(),
        LevelViewModel::class, null, null, KoinFragmentHelper.getScope(fragment))
}
