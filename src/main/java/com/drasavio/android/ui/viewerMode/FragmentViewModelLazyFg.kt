package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import collections.CollectionsActionViewModel

/**
 * Gives the Koin factory of CollectionsActionViewModel for the store of the owner produced at call time,
 * scoped to the fragment.
 */
internal class FragmentViewModelLazyFg(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
    /**
     * The owner is produced on each call, not captured at construction.
     */
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(ownerProducer.invoke(),
        CollectionsActionViewModel::class, null, null, fragment.getKoinScope())
}
