/*
 * Builds a row from ImageViewRowBinding, fills its title and divider from XML attributes at
 * construction, and lets the owner attach a dismiss action to the remove icon.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.commoncomponents.R
import app.binding.ImageViewRowBinding

class TeviToolBarDialog(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs, -1) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Declared before init, so the layout is already inflated into this view when init writes to
     * it.
     */
    val binding: ImageViewRowBinding = ImageViewRowBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarView, -1, -1).run {
            try {
                val title = getString(R.styleable.AvatarView_title)
                val showLine = getBoolean(R.styleable.AvatarView_show_divider, true)
                binding.tvPermissionName.text = title
                // show_divider defaults to true, so only an explicit false hides the divider.
                binding.divider.visibility = if(!showLine) View.GONE else View.VISIBLE
            } finally {
                recycle()
            }
        }
    }

    fun setOnClickDismiss(event: Runnable) {
        binding.icRemovePermission.setOnClickListener { event.run() }
    }
}
