/*
 * When invoked, builds a view model factory for BookmarkViewModel from a produced owner and the
 * fragment's Koin scope.
 */
package com.drasavio.android.ui.account.mybookmark

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.bookmark.BookmarkViewModel
import org.koin.android.ext.android.getKoinScope
import app.di.getViewModelFactory

class ViewModelDelegateTwo(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The owner comes from the producer at call time, so each invoke uses whatever owner the
        // producer returns then.
        val owner = ownerProducer()
        val scope = fragment.getKoinScope()
        return getViewModelFactory(
            owner,
            BookmarkViewModel::class,
            null,
            null,
            scope = scope
        )
    }
}
