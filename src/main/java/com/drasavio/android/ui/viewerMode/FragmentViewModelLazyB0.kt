package com.drasavio.android.ui.viewerMode

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import channel.ChannelViewModel

/**
 * Resolves ChannelViewModel from Koin in the owner's store, using the fragment's Koin scope.
 */
internal class FragmentViewModelLazyB0(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val fragment: Fragment
): Function0<ChannelViewModel> {
    override fun invoke(): ChannelViewModel = getViewModelFactory(ownerProducer.invoke(),
        ChannelViewModel::class, null, null, fragment.getKoinScope())
}
