package com.drasavio.android.ui.feed.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.d1_2
import ca.d_2
import feedviewer.PhotoViewerViewModel

class ProvideViewModelT(
    private val owner: d1_2,
    private val activity: ComponentActivity
) : () -> Any {
    /**
     * Resolves PhotoViewerViewModel through d_2.G, with a scope built from the activity on each
     * call.
     */
    override fun invoke(): Any {
        val scope = d_2.C(activity)
        return d_2.G(owner, PhotoViewerViewModel::class, null, null, scope)
    }
}
