package gg

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that hosts the account screens of the older version; the screens look it up as
 * their host fragment and hand it to their touch listeners.
 */
open class ToolbarBackListener : BottomSheetDialogFragment() {

    fun show(manager: FragmentManager) {
        show(manager, TAG)
    }

    companion object {
        const val TAG = "ToolbarBackListener"

        /** The sheet for the screen of [kind] (the creator's main screen asks for kind 3); [data] is kept when given. */
        fun newInstance(data: String?, kind: Int): ToolbarBackListener =
            ToolbarBackListener().apply { arguments = bundleOf("KEY_DATA" to data, "KEY_KIND" to kind) }
    }
}
