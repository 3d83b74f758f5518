package spaces

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.space2.SpaceListViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/** The followed spaces list; a long press on a space opens its owner sheet. */
class SpaceListFragment : Fragment() {
    val vm: SpaceListViewModel by viewModel()
}

/**
 * The sheet about a space's owner. It reads KEY_SPACE_NAME, KEY_SPACE_AVATAR and KEY_USER_ID from
 * its arguments; [onResult] gets the sheet's outcome.
 */
class SpaceOwnerSheet : BottomSheetDialogFragment() {
    var onResult: Function1<Any?, Any?>? = null

    fun show(manager: FragmentManager) {
        show(manager, "SpaceOwnerSheet")
    }
}
