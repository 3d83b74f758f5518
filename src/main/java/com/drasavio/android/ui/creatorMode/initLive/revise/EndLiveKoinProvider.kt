/*
 * Builds the Koin-backed factory for EndLiveViewModel from the given store owner and the
 * activity's Koin scope. ViewModelLazy calls it only when the view model is first created, and
 * EndLiveActivity passes itself as both arguments.
 */
package com.drasavio.android.ui.creatorMode.initLive.revise

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import org.koin.android.ext.android.getKoinScope
import app.di.getViewModelFactory

import endlive.EndLiveViewModel

class EndLiveKoinProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
): (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return getViewModelFactory(
            owner,
            EndLiveViewModel::class,
            null,
            null,
            activity.getKoinScope()
        )
    }
}
