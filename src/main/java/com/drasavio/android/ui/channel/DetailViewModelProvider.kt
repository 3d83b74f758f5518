package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.d1_2
import detail.DetailViewModel
import injection.KoinFragmentHelper

class DetailViewModelProvider(
    private val owner: d1_2,
    private val activity: ComponentActivity
) : () -> Any {
    override fun invoke(): Any {
        val viewModelOwner = owner
        val extras = KoinFragmentHelper.scopeOf(activity)
        // Resolves DetailViewModel through Koin, scoped to the activity, with no qualifier or
        // parameters.
        return KoinFragmentHelper.resolveViewModel(viewModelOwner, DetailViewModel::class, null, null, extras)
    }
}
