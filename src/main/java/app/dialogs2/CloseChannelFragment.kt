package app.dialogs2

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** The close-channel sheet; DismissClickListener closes it from either of its buttons. */
class CloseChannelFragment : BottomSheetDialogFragment()
