package com.drasavio.android.ui.feed.viewer

import androidx.activity.ComponentActivity
import androidx.lifecycle.d1_2
import ca.d_2
import posting.PostingViewModel

class ProvideViewModelD (
    private val owner: d1_2,
    private val activity: ComponentActivity
) : () -> Any {

    /**
     * Same as the photo viewer provider but resolves PostingViewModel.
     */
    override fun invoke(): Any {
        val scope = d_2.C(activity)
        return d_2.G(owner, PostingViewModel::class, null, null, scope)
    }
}
