/*
 * Builds a menu row on the same settings layout and TeviItemMenu styleable as TeviItemMenuArtwork,
 * but always with the item menu foreground. The init block applies the icon, title and an optional
 * text appearance and tints the thumb. Index 6, defaulting to 4, then chooses which of the icon,
 * label, toggle and thumb views stay visible and which tints apply. setTitle changes the title
 * after creation.
 */
package com.drasavio.commoncomponents.itemmenu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.binding.SettingsBinding
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable
import adapters.BindingAdapters

class TeviItemMenuView(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    val binding = SettingsBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        isClickable = true
        foreground = ContextCompat.getDrawable(context, R.drawable.app_common_item_menu_background)
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.app_scaleHeight20)
        // Added after inflating without attaching, so the root keeps layout params from its XML.
        addView(binding.root)

        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.TeviItemMenu, 0, 0).apply {
            try {
                val icon = getDrawable(1)
                val title = getString(4)
                // A resource id of 0 means the attribute is absent, and the title keeps its
                // default appearance.
                val textAppearance = getResourceId(5, 0)

                binding.apply {
                    iconView.setImageDrawable(icon)
                    valueView.text = title
                    if (textAppearance != 0)
                        valueView.setTextAppearance(textAppearance)
                }

                // Hidden after its drawable is set; only styles 4, 5 and 6 can show it again.
                binding.iconView.visibility = View.GONE

                ContextCompat.getColorStateList(context, 2131100189).let { tint ->
                    binding.thumbView.imageTintList = tint
                }

                // Falls back to style 4 when the attribute is absent.
                val itemStyle = getInt(6, 4)
                binding.apply {
                    // Views that a branch does not mention keep their inflated visibility; for
                    // example, style 0 leaves the thumb as the layout declares it.
                    when (itemStyle) {
                        0 -> {
                            labelView.visibility = View.GONE
                            toggleSwitch.visibility = View.GONE
                        }
                        // Style 1 keeps the label and thumb as inflated and recolors the title
                        // with app_text.
                        1 -> {
                            ContextCompat.getColorStateList(context, R.color.app_text).let { tint ->
                                valueView.setTextColor(tint)
                            }
                            toggleSwitch.visibility = View.GONE
                        }
                        2 -> {
                            labelView.visibility = View.GONE
                            thumbView.visibility = View.GONE
                        }

                        3 -> {
                            ContextCompat.getColorStateList(context, R.color.app_text).let { tint ->
                                valueView.setTextColor(tint)
                            }
                            toggleSwitch.visibility = View.GONE
                            thumbView.visibility = View.GONE
                        }
                        4 -> {
                            // The icon shows only when index 1 supplied a drawable; the thumb is
                            // always shown in this style.
                            iconView.visibility = if (icon != null)
                                View.VISIBLE else View.GONE
                            labelView.visibility = View.GONE
                            toggleSwitch.visibility = View.GONE
                            thumbView.visibility = View.VISIBLE

                            ContextCompat.getColorStateList(context, 2131100236).let { tint ->
                                iconView.imageTintList = tint
                            }
                            // Reapplies the same thumb tint already set before the style switch.
                            ContextCompat.getColorStateList(context, 2131100189).let { tint ->
                                thumbView.imageTintList = tint
                            }

                            ContextCompat.getColorStateList(context, R.color.app_text).let { tint ->
                                valueView.setTextColor(tint)
                            }
                        }
                        5->{
                            iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
                            labelView.visibility = View.GONE
                            toggleSwitch.visibility = View.GONE
                            thumbView.visibility = View.GONE

                        }

                        // Style 6 always shows the icon, hides the label and thumb, and passes the
                        // app_scaleHeight9 size as the first margin value for the title.
                        6->{
                            labelView.visibility = View.GONE
                            this@TeviItemMenuView.resources.getDimensionPixelSize(R.dimen.app_scaleHeight9).also { height ->
                                BindingAdapters.setMargins(valueView, height, 0, 0, 0)
                            }
                            thumbView.visibility = View.GONE
                            iconView.visibility = View.VISIBLE
                        }
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Any exception from setting the text is printed and not rethrown.
     */
    fun setTitle(title: String) {
        try {
            binding.valueView.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
