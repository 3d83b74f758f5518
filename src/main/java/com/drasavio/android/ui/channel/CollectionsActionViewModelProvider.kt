package com.drasavio.android.ui.channel

import androidx.activity.ComponentActivity
import androidx.lifecycle.d1_2
import collectionactions.CollectionsActionViewModel
import injection.KoinFragmentHelper

class CollectionsActionViewModelProvider(
    private val owner: d1_2,
    private val activity: ComponentActivity
) : () -> Any {
    override fun invoke(): Any {
        val viewModelOwner = owner
        val extras = KoinFragmentHelper.scopeOf(activity)
        // Resolves CollectionsActionViewModel through Koin in the activity's scope, passing no
        // qualifier and no parameters.
        return KoinFragmentHelper.resolveViewModel(viewModelOwner, CollectionsActionViewModel::class, null, null, extras)
    }
}
