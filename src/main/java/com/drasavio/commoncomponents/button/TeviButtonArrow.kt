/*
 * A ConstraintLayout row that inflates its binding, then fills the icon, title, description and
 * right arrow from the TeviButtonArrow XML attributes. A single customIsDark flag picks one of two
 * sets of theme attributes for the background tint, the title colour and the description colour.
 * Each colour is read through BindingAdapters.resolveAttribute. The styled attributes are read
 * once in the constructor, so changing them later has no effect on the view.
 */
package com.drasavio.commoncomponents.button

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.drasavio.android.R
import componentbinding.TeviButtonArrowBinding
import adapters.BindingAdapters

class TeviButtonArrow : ConstraintLayout {

    val binding: TeviButtonArrowBinding

    constructor(context: Context,
                attrs: AttributeSet) : this(
        context,
        attrs,
        -1
    )

    constructor(context: Context,
                attrs: AttributeSet,
                defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        binding = TeviButtonArrowBinding.inflate(inflater, this, true)

        // The TypedArray must be released once reading ends, which the finally block below does.
        val a = context.theme.obtainStyledAttributes(attrs, R.styleable.TeviButtonArrow, -1, -1)
        try {
            // If no customIcon is given, the ic_schedule_live drawable is shown instead.
            binding.image.setImageDrawable(a.getDrawable(R.styleable.TeviButtonArrow_customIcon) ?: ContextCompat.getDrawable(context, R.drawable.ic_schedule_live))
            // The flag defaults to false, so a view without customIsDark gets the light colour
            // set.
            val isDark = a.getBoolean(R.styleable.TeviButtonArrow_customIsDark, false)
            val isShowArrowRight = a.getBoolean(R.styleable.TeviButtonArrow_customShowArrowRight, false)

            if (isDark) {
                // The data field of each resolved attribute is used directly as a colour int.
                binding.container.backgroundTintList = ColorStateList.valueOf(BindingAdapters.resolveAttribute(R.attr.arrowViewBackgroundColorDark, this).data)
                binding.title.setTextColor(BindingAdapters.resolveAttribute(R.attr.arrowViewTitleColorDark, this).data)
                binding.description.setTextColor(BindingAdapters.resolveAttribute(R.attr.arrowViewDesColorDark, this).data)
            } else {
                binding.container.backgroundTintList = ColorStateList.valueOf(BindingAdapters.resolveAttribute(R.attr.arrowViewBackgroundColor, this).data)
                binding.title.setTextColor(BindingAdapters.resolveAttribute(R.attr.arrowViewTitleColor, this).data)
                binding.description.setTextColor(BindingAdapters.resolveAttribute(R.attr.arrowViewDesColor, this).data)
            }

            // getString returns null when the attribute is missing, and the title then shows no
            // text.
            val title = a.getString(R.styleable.TeviButtonArrow_customTitle)
            binding.title.text = title

            val description = a.getString(R.styleable.TeviButtonArrow_customDescription)
            binding.description.text = description

            // The arrow is hidden (GONE) unless customShowArrowRight is true.
            binding.imgArrowRight.isVisible = isShowArrowRight

        } finally {
            // Recycling in finally releases the TypedArray even if a read above throws.
            a.recycle()
        }
    }
}
