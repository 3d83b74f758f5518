package com.drasavio.android.voting.creator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.voting.VotingViewModel

/**
 * Creates the VotingViewModel factory lazily. The producer's result is cast to
 * ViewModelStoreOwner, and a non-owner throws ClassCastException.
 */
class InEventViewModelProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner and this fragment's Koin scope go to getViewModelFactory, and both middle
        // arguments are null.
        return getViewModelFactory(
            ownerProducer() as ViewModelStoreOwner,
            VotingViewModel::class,
            null,
            null,
            fragment.getKoinScope()
        )
    }
}
