package com.drasavio.android.ui.feed.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import feedviewer.PhotoViewerViewModel
import app.di.getViewModelFactory

class ProvideViewModelT(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> Any {
    /**
     * Resolves PhotoViewerViewModel through getViewModelFactory, with a scope built from the activity on each
     * call.
     */
    override fun invoke(): Any {
        val scope = activity.getKoinScope()
        return getViewModelFactory(owner, PhotoViewerViewModel::class, null, null, scope)
    }
}
