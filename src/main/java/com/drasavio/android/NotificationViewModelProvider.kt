package com.drasavio.android

import app.account.AccountViewModel
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStoreOwner
import app.di.getViewModelFactory
import org.koin.android.ext.android.getKoinScope

// Supplies the factory that creates the view model from the activity's scope.
class NotificationViewModelProvider(
    private val owner: ViewModelStoreOwner,
    private val activity: ComponentActivity
) : () -> Any {
    /**
     * The factory is built each time this is invoked, using the activity's scope and the given
     * owner.
     */
    override fun invoke(): Any {
        val scope = activity.getKoinScope()
        return getViewModelFactory(owner, AccountViewModel::class, null, null, scope)
    }
}
