package app.post3

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the [ViewModelStore] of the owner that [block] supplies.
 */
class ViewModelStoreLambda(private val block: () -> Any?, val index: Int) :
    Lambda<ViewModelStore>(0), () -> ViewModelStore {
  override fun invoke(): ViewModelStore {
    val owner = block() as ViewModelStoreOwner
    return owner.viewModelStore
  }
}
