/*
 * Builds the factory for VotingViewModel when first asked. The producer's result must be a
 * ViewModelStoreOwner or the cast throws ClassCastException.
 */
package com.drasavio.android.voting.creator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope
import app.voting.VotingViewModel

class CreateRatingViewModelProvider(
    private val ownerProducer: () -> Any?,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner and the fragment's Koin scope are passed to getViewModelFactory, with the two
        // middle arguments left null.
        return getViewModelFactory(
            ownerProducer() as ViewModelStoreOwner,
            VotingViewModel::class,
            null,
            null,
            fragment.getKoinScope()
        )
    }
}
