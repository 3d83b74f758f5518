package share

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.base.BaseViewModel
import databinding.FragmentShareGroupBinding
import kotlinx.coroutines.CoroutineScope

/** The share-to-groups sheet: the user ticks the groups that the post is sent to. */
class ShareGroupFragment : DialogFragment() {
    val vm: ShareGroupViewModel by viewModels()
}

class ShareGroupViewModel : BaseViewModel() {
    /** The ids of the ticked groups. */
    val friendSelectMap = LinkedHashSet<String>()
}

/** Brings the sheet in line with the selection: sending is possible once a group is ticked. */
class SyncSelectionBlock(
    private val binding: FragmentShareGroupBinding,
    private val fragment: ShareGroupFragment,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        binding.btnSend.isEnabled = fragment.vm.friendSelectMap.isNotEmpty()
    }
}
