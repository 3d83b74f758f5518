package miniplayer

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import app.remote.calls.PostRepository
import com.drasavio.android.model.PostModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/** The mini player: the post that plays in the small player over the other screens. */
class MiniPlayerFragment : Fragment() {
    /** Whether the player shows its loading state while the post is updated. */
    var showLoadingPostMiniPlayer = false
    val vm: MiniPlayerViewModel by viewModels()
}

class MiniPlayerViewModel : BaseViewModel() {
    val post = MutableStateFlow<PostModel?>(null)

    /** Shows [updated]; with [reload] the post is then fetched again from the server. */
    fun updatePost(updated: PostModel, reload: Boolean) {
        post.value = updated
        val id = updated.id ?: return
        if (reload) {
            safeScope(false).launch {
                val loaded = KoinJavaComponent.get<PostRepository>(PostRepository::class.java).getPost(id).data as PostModel?
                if (loaded != null && post.value?.id == id) post.value = loaded
            }
        }
    }
}
