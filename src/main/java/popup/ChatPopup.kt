package popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * A popup window that shows one data-binding layout next to an anchor view. The screen reads
 * [binding] to fill the layout and shows the popup from a click; it closes itself when the
 * owner is destroyed. [xOffset] and [yOffset] (dp) place it against the anchor.
 */
open class ChatPopup(
    context: Context,
    layoutRes: Int,
    lifecycleOwner: LifecycleOwner,
    private val xOffset: Int = 0,
    private val yOffset: Int = 0,
) {
    constructor(context: Context, layoutId: Int, owner: LifecycleOwner) : this(context, layoutId, owner, 0, 0)

    private val density = context.resources.displayMetrics.density

    @JvmField
    val binding: ViewDataBinding? = DataBindingUtil.inflate(LayoutInflater.from(context), layoutRes, null, false)

    /** Rows shown, for popups that list options. */
    @JvmField
    var itemCount: Int = 0

    /** The post the popup's actions apply to, for popups shown from a post's menu. */
    @JvmField
    var post: Any? = null

    val contentBinding: ViewDataBinding? get() = binding

    val window: PopupWindow = PopupWindow(
        binding?.root ?: View(context),
        ViewGroup.LayoutParams.WRAP_CONTENT,
        ViewGroup.LayoutParams.WRAP_CONTENT,
        true,
    ).apply {
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        isOutsideTouchable = true
    }

    init {
        binding?.lifecycleOwner = lifecycleOwner
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                dismiss()
            }
        })
    }

    fun show(anchor: View) = showAt(xOffset, anchor)

    fun showAt(anchor: View) = showAt(xOffset, anchor)

    fun showAt(x: Int, anchor: View) {
        if (window.isShowing || anchor.windowToken == null) return
        window.showAsDropDown(anchor, (x * density).toInt(), (yOffset * density).toInt())
    }

    fun dismiss() {
        if (window.isShowing) window.dismiss()
    }

    fun close() = dismiss()
}
