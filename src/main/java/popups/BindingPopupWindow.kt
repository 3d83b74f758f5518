/*
 * Wraps an inflated data binding in a focusable popup that dismisses itself when the owner is
 * destroyed.
 */
package popups

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A popup over the layout [layoutId], whose [binding] the screen fills in; it closes when [owner]
 * is destroyed.
 */
class BindingPopupWindow<B : ViewDataBinding>(context: Context, layoutId: Int, owner: LifecycleOwner) :
    PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT) {

    /**
     * Inflated with no parent, so no parent layout params are applied to the root; the popup
     * itself is sized to wrap content both ways.
     */
    val binding: B? = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)

    init {
        contentView = binding?.root
        // Being focusable and outside-touchable, the popup takes key events and closes on a tap
        // outside it.
        isFocusable = true
        isOutsideTouchable = true
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = dismiss()
        })
    }
}
