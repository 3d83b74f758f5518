package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import account.AccountViewModel

/**
 * Resolves AccountViewModel from Koin in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyG(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<AccountViewModel> {
    override fun invoke(): AccountViewModel = getViewModelFactory(ownerProducer.invoke(),
        AccountViewModel::class, null, null, fragment.getKoinScope())
}
