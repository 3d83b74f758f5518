package gg

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The bottom sheet that hosts the account screens of the older version; the screens look it up as
 * their host fragment and hand it to their touch listeners.
 */
open class ToolbarBackListener : BottomSheetDialogFragment()
