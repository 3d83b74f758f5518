package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import level.LevelViewModel

/**
 * Resolves LevelViewModel from Koin in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyLh(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<LevelViewModel> {
    override fun invoke(): LevelViewModel = getViewModelFactory(ownerProducer.invoke(),
        LevelViewModel::class, null, null, fragment.getKoinScope())
}
