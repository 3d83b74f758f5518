package app.collections2

import com.drasavio.android.model.AvailableMethodModel
import com.drasavio.android.model.CollectionsPostModel
import com.drasavio.android.model.PostModel

// kind selects the model type the item is matched as: 0 collections post, 1 post, otherwise available method
class IdMatchPredicate(val id: String, val kind: Int) : (Any) -> Boolean {
    /**
     * A cast throws ClassCastException if the item is not the model type that kind selects.
     */
    override fun invoke(item: Any): Boolean = when (kind) {
        0 -> (item as CollectionsPostModel).id == id
        1 -> (item as PostModel).id == id
        else -> (item as AvailableMethodModel).id == id
    }
}
