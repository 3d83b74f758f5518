/*
 * Inflates an avatar row into this layout and applies the radioItem attributes once, in init.
 * visibled shows or hides the avatar, sub fills the second text, and title either fills the title
 * or hides it when the title is missing or empty. There are no setters, so later changes go
 * through binding.
 */
package com.drasavio.commoncomponents.settingLive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.commoncomponents.R
import app.binding.AvatarRowBaseBinding

class SettingRadioItem @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, -1) {

    /**
     * Declared before init, so it is inflated before the attributes are applied. Attaching to this
     * makes the row's views children of this layout.
     */
    val binding: AvatarRowBaseBinding =
        AvatarRowBaseBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.radioItem, -1, -1).apply {

            try {
                // An absent flag gives false, so the avatar is GONE by default.
                val visible = getBoolean(R.styleable.radioItem_visibled, false)

                binding.avatarView.visibility = if (visible) VISIBLE else GONE

                // An absent sub gives null, which the TextView shows as empty.
                binding.textView2.text = getString(R.styleable.radioItem_sub)

                getString(R.styleable.radioItem_title).let {
                    binding.titleText.apply {
                        // GONE rather than blank, so the title takes up no space in the layout.
                        if (it.isNullOrEmpty()) {
                            visibility = GONE
                        } else {
                            visibility = VISIBLE
                            text = it
                        }
                    }
                }
            } finally {
                recycle()
            }


        }

    }

}
