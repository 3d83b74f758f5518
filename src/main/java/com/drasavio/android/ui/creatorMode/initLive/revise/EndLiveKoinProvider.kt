package com.drasavio.android.ui.creatorMode.initLive.revise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import di.koinScope
import di.viewModelFactory

import endlive.EndLiveViewModel

/**
 * Builds the view model factory for the activity-owned end-live view model using the activity's
 * Koin scope.
 */
class EndLiveKoinProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return viewModelFactory(
            owner,
            EndLiveViewModel::class,
            null,
            null,
            activity.koinScope()
        )
    }
}
