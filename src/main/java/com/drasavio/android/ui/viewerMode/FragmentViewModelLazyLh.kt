package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import level.LevelViewModel

/**
 * Gives the Koin factory of LevelViewModel in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyLh(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(ownerProducer.invoke(),
        LevelViewModel::class, null, null, fragment.getKoinScope())
}
