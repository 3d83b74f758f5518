/*
 * Sets up a bottom sheet dialog when it appears, branching on mode. For mode 0 the owner fragment
 * gets a reference to the sheet's behavior, the sheet is expanded (full height if the fragment
 * asks), dragging and outside-touch cancel are set from the fragment's type and flags, then
 * onAfterShown and the dim amount are applied. Any other mode only expands the sheet. Exceptions
 * inside each branch are caught and logged, but the owner cast sits outside the try, so an owner
 * of the wrong type throws.
 */
package app.base.dialog

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.event3.WebSheetFragment
import app.media.AppLogger

/**
 * The mode picks the expected type of owner: 0 BaseBindingFragment, anything else
 * MediaPickerFragment.
 */
class DialogShowListener(val owner: Any, val mode: Int) : DialogInterface.OnShowListener {
    override fun onShow(di: DialogInterface) {
        when(mode){
            0 -> {
                (owner as BaseBindingFragment<*, *>).apply {
                    try {
                        val dialog = di as BottomSheetDialog
                        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet)
                        // Height becomes MATCH_PARENT only when the fragment wants full screen and
                        // the sheet view was found; the layout params are assigned back so the new
                        // height is laid out.
                        if (isFullScreen() && bottomSheet != null) {
                            val lp = bottomSheet.layoutParams!!
                            lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                            bottomSheet.layoutParams = lp
                        }
                        bottomSheet?.let { sheet ->
                            val sheetBehavior = BottomSheetBehavior.from(sheet)
                            // The behavior is kept on the fragment, so the later isDraggable and
                            // callback calls act on this same instance.
                            bottomSheetBehavior = sheetBehavior
                            sheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
                            // A WebSheetFragment is never draggable, and its locked and
                            // dismissible flags are not consulted.
                            if (this is WebSheetFragment) {
                                bottomSheetBehavior?.isDraggable = false
                            } else {
                                if (isLocked()) {
                                    dialog.setCanceledOnTouchOutside(false)
                                    bottomSheetBehavior?.isDraggable = false
                                }
                                // Checked after isLocked, so if both return true the dismissible
                                // settings win: outside touch cancels and dragging is on.
                                if (isDismissible()) {
                                    dialog.setCanceledOnTouchOutside(true)
                                    bottomSheetBehavior?.isDraggable = true
                                    isCancelable = true
                                    bottomSheetBehavior?.addBottomSheetCallback(SheetDismissCallback(this))
                                }
                            }
                            // Runs only when the sheet view was found.
                            onAfterShown()
                        }
                        // Sits outside the let, so the dim is applied even when no sheet view was
                        // found.
                        dialog.window?.setDimAmount(dimAmount())
                    }catch (e :Exception){
                        e.printStackTrace()
                        AppLogger.error(logTag, "dialog?.setOnShowListener", e)
                    }
                }
            }
            else ->{
                (owner as MediaPickerFragment<*>).apply {
                    try {
                        val dialog = di as BottomSheetDialog
                        val bottomSheet =
                            dialog.findViewById<View>(R.id.design_bottom_sheet)
                        bottomSheet?.let {
                            val behavior = BottomSheetBehavior.from(it)
                            behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                        }
                    }catch (e :Exception){
                        e.printStackTrace()
                        AppLogger.error(dialogTag, "dialog?.setOnShowListener ", e)
                    }
                }
            }
        }
    }
}
