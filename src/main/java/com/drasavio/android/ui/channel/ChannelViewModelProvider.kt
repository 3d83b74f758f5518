package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.d1_2
import channels.ChannelViewModel
import injection.KoinFragmentHelper

class ChannelViewModelProvider(
    private val owner: d1_2,
    private val activity: ComponentActivity
) : () -> Any {
    override fun invoke(): Any {
        val viewModelOwner = owner
        val extras = KoinFragmentHelper.scopeOf(activity)
        // Resolves ChannelViewModel through Koin, scoped to the activity, with no qualifier or
        // parameters.
        return KoinFragmentHelper.resolveViewModel(viewModelOwner, ChannelViewModel::class, null, null, extras)
    }
}
