package app.post2

import com.drasavio.android.model.PostModel

/**
 * What the edit screen does once an edit is sent (PostEditClickListener kind 2, through
 * PatchPostCoroutine): kind 2 hands the edited post on and closes the screen, as the screen's own
 * publish button does; a missing post leaves the screen open.
 */
class PostInputHandler(private val owner: EditPostFragment, private val kind: Int) : (PostModel?) -> Unit {
    override fun invoke(post: PostModel?) {
        if (kind == 2 && post != null) {
            owner.hideKeyboard()
            owner.onPostEdited(post)
            owner.dismissAllowingStateLoss()
        }
    }
}
