package app.collections2

import com.drasavio.android.model.PostModel
import com.drasavio.commoncomponents.linkpreview.MetaData

/**
 * Kind 0 tests whether a post has the same id; the other kinds store link preview metadata on the post.
 */
class PostMatchOrUpdate(
    private val kind: Int,
    private val post: PostModel,
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Throws ClassCastException if the value is not a PostModel; ids are compared with
                // ==, so two null ids also match.
                val other = value as PostModel
                other.id == this.post.id
            }

            1 -> {
                val data = value as MetaData
                // Mutates the captured post in place and returns Unit, so callers get no copy.
                this.post.metaData = data
                Unit
            }

            else -> {
                val data = value as MetaData
                this.post.metaData = data
                Unit
            }
        }
    }
}
