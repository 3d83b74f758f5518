package app.adapters

import androidx.recyclerview.widget.RecyclerView

/**
 * Item callback of the settings tab's lists (ToggleSettingsFragment). Kind 0 serves the about
 * panels: a row handed on by DragTouchListener starts its drag. Kind 1 serves the claimed badges,
 * whose taps do nothing.
 */
class SpaceItemCallback(val fragment: ToggleSettingsFragment, val kind: Int) : (Any?) -> Unit {

    override fun invoke(item: Any?) {
        if (kind == 0 && item is RecyclerView.ViewHolder) {
            fragment.touchHelper?.startDrag(item)
        }
    }
}
