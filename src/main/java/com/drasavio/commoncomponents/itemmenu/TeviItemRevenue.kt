/*
 * A custom LinearLayout row that inflates an AvatarInfoBinding layout, adds it as its only child,
 * and configures it from XML attributes. The init block runs first and creates the binding. The
 * XML constructor then reads the styled attributes to set avatar visibility, the two texts, the
 * text appearances and the subtitle color. The two setters change the name and subtitle texts
 * later, after construction.
 */
package com.drasavio.commoncomponents.itemmenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.AvatarInfoBinding
import com.drasavio.commoncomponents.R

class TeviItemRevenue : LinearLayout {
    val binding: AvatarInfoBinding
    /**
     * Kotlin runs this block after the super call and before the constructor body, so binding is
     * ready when the constructor reads its views.
     */
    init {
        val inflater = LayoutInflater.from(context)
        // attachToParent is false, so the inflated root is added only once, by the explicit
        // addView below.
        binding = AvatarInfoBinding.inflate(inflater, this, false)
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = resources.getDimensionPixelSize(R.dimen.tevi_row_min_height)
        addView(binding.root)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // defStyleAttr and defStyleRes are both 0, so only the XML attributes and theme values are
        // read, with no default style.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            app.outline.R.styleable.AvatarViewStyleable,
            0, 0
        )
        // The finally block recycles the TypedArray even when a lookup throws, and nothing reads
        // it after recycling.
        try {
            val horizontalPadding = a.getBoolean(
                app.outline.R.styleable.AvatarViewStyleable_avLocalHorizontalPadding,
                false
            )

            val verticalPadding = a.getBoolean(
                app.outline.R.styleable.AvatarViewStyleable_avLocalVerticalPadding,
                false
            )
            val avatarView = binding.avatarView
            val titleView = binding.titleView
            val subtitleView = binding.subtitleView
            // With the attribute missing it is false, and GONE hides the avatar and also frees its
            // layout space.
            if (horizontalPadding) {
                avatarView.visibility = View.VISIBLE
            } else {
                avatarView.visibility = View.GONE
            }
            // getText returns null when the attribute is unset, so a row with no text attributes
            // shows the literal placeholders.
            val title = a.getText(
                app.outline.R.styleable.AvatarViewStyleable_avTextLeft
            ) ?: "TextLeft"
            val subtitle = a.getText(
                app.outline.R.styleable.AvatarViewStyleable_avTextRight
            ) ?: "TextRight"
            titleView.text = title
            subtitleView.text = subtitle
            // The style defaults to 0. Any value outside 0 to 2 matches no branch and keeps the
            // appearances from the inflated layout. In branch 0, setTextColor comes after
            // setTextAppearance, so the primary color wins over the appearance's color.
            when (a.getInt(app.outline.R.styleable.AvatarViewStyleable_avLabelStyle, 0)) {
                0 -> {
                    subtitleView.setTextAppearance(com.drasavio.commoncomponents.R.style.Avatar_Label_CapsSmall)
                    titleView.setTextAppearance(com.drasavio.commoncomponents.R.style.Avatar_Label_Small)
                    titleView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            com.drasavio.commoncomponents.R.color.colorPrimary
                        )
                    )
                }
                1 -> {
                    subtitleView.setTextAppearance(com.drasavio.commoncomponents.R.style.Avatar_Label_CapsSmall)
                    titleView.setTextAppearance(com.drasavio.commoncomponents.R.style.Avatar_Label_CapsSmall)
                }
                2 -> {
                    subtitleView.setTextAppearance(com.drasavio.commoncomponents.R.style.Avatar_Label_Small)
                    titleView.setTextAppearance(com.drasavio.commoncomponents.R.style.Avatar_Label_Small)
                }
            }
            // This runs after the when block, so in every style branch the subtitle color set here
            // overrides any color from the appearance.
            if (verticalPadding) {
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.drasavio.commoncomponents.R.color.text_black_secondary
                    )
                )
            } else {
                subtitleView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        com.drasavio.commoncomponents.R.color.colorPrimary
                    )
                )
            }
        } finally {
            a.recycle()
        }
    }

    /** The row's count, shown in the name line (PerformanceRevenueBinding sets it). */
    fun setItemQuantity(quantity: String?) {
        // The constructor never sets the name view, so it keeps its layout text until this is
        // called. A null value shows empty text.
        binding.nameView.text = quantity
    }

    /** The row's amount, shown on the right where the subtitle sits (PerformanceRevenueBinding sets it). */
    fun setItemValue(value: String?) {
        // This replaces the avTextRight text, or its placeholder, set at construction. The
        // subtitle color chosen there stays.
        binding.subtitleView.text = value
    }

}
