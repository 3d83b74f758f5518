/*
 * Supplies a ViewModelStore on demand, from the owner that function0 returns.
 */
package identification

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreLambda(val function0: () -> Any?, val index: Int) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    /**
     * The cast throws unless function0 returns a ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore  =  (function0.invoke() as ViewModelStoreOwner).viewModelStore
}
