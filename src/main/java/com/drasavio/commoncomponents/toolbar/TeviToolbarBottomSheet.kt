/*
 * Builds a title row from ImageTitleBinding, sets its name from the title attribute and lets the
 * owner attach an action to the avatar.
 */
package com.drasavio.commoncomponents.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.drasavio.commoncomponents.R
import app.binding.ImageTitleBinding

class TeviToolbarBottomSheet(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    val binding: ImageTitleBinding = ImageTitleBinding.inflate(
        LayoutInflater.from(context),
        this@TeviToolbarBottomSheet,
        true
    )

    init {
        // Zero for both defaults means no theme or style fallback is looked up.
        context.theme.obtainStyledAttributes(attrs, R.styleable.AvatarViewBottomSheet, DEFAULT_VALUE, DEFAULT_VALUE).run {
            try {
                // getText keeps any styling from a string resource; an unset attribute gives null,
                // leaving the name empty.
                val title = getText(R.styleable.AvatarViewBottomSheet_title)
                binding.name.text = title
            } finally {
                recycle()
            }
        }
    }

    fun setOnClickImageDismiss(event: () -> Unit) {
        binding.avatar.setOnClickListener {
            event()
        }
    }
}
