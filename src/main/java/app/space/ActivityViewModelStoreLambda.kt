/*
 * Supplies a ComponentActivity's ViewModelStore as a no-argument function; every kind value,
 * including unknown ones, yields that same activity store.
 */
package app.space

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

class ActivityViewModelStoreLambda(private val activity: ComponentActivity, private val kind: Int) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return when {
            kind == 0 -> activity.viewModelStore
            kind == 1 -> activity.viewModelStore
            else -> activity.viewModelStore
        }
    }
}
