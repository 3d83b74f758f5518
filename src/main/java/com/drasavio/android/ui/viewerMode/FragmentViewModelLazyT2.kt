package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import viewersettings.ViewerSettingsViewModel

/**
 * Gives the Koin factory of ViewerSettingsViewModel in the owner's store produced at call time, scoped to
 * the fragment.
 */
internal class FragmentViewModelLazyT2(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = getViewModelFactory(ownerProducer.invoke(),
        ViewerSettingsViewModel::class, null, null, fragment.getKoinScope())
}
