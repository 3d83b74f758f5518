package runnables

import android.content.Context
import com.drasavio.commoncomponents.horizontalPicker.HorizontalPicker

/**
 * Runs once the picker is laid out: pads its list by half the list's width on both sides, so the
 * first and last items can reach the centre, and scrolls to the selected position. kind tells the
 * posting sites apart; the picker posts 7.
 */
class PickerPostRunnable(
    private val kind: Int,
    private val picker: HorizontalPicker,
    private val context: Context
) : Runnable {
    override fun run() {
        val list = picker.binding.rvList
        val padding = list.width / 2
        list.clipToPadding = false
        list.setPadding(padding, list.paddingTop, padding, list.paddingBottom)
        list.scrollToPosition(picker.selectedPosition)
    }
}
