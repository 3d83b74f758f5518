package navbar

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import com.google.android.material.navigation.NavigationBarItemView
import com.google.android.material.navigation.NavigationBarView

/** The item view at [index] of the bar's menu, or null when the bar has no such item. */
fun NavigationBarView.getItemViewAt(index: Int): View? = (getChildAt(0) as? ViewGroup)?.getChildAt(index)

/** Tints an item view's icon and label with [color]. */
fun View.applyColor(color: ColorStateList) {
    (this as? NavigationBarItemView)?.let {
        it.setIconTintList(color)
        it.setTextColor(color)
    }
}
