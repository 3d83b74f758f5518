/*
 * Builds a clickable menu row from a settings layout added to this LinearLayout. The init block
 * reads the TeviItemMenu styleable: index 0 picks one of three foreground drawables, and index 6
 * picks a style from 0 to 6 that decides which of the icon, label, toggle and thumb views show.
 * Style 3 delegates to showArtwork, which callers can also use later to change the image.
 * setItemTitle and setItemIconUrl update the title and load an icon from a url after creation.
 */
package com.drasavio.commoncomponents.itemmenu

import android.content.Context
import android.graphics.drawable.Drawable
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

class TeviItemMenuArtwork(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {
    /**
     * Inflated against this parent without attaching, so the root keeps layout params from its
     * XML, then added in init by addView.
     */
    val binding = SettingsBinding.inflate(LayoutInflater.from(context), this, false)

    init {
        isClickable = true
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = context.resources.getDimensionPixelSize(R.dimen.app_scaleHeight20)
        addView(binding.root)

        context.theme.obtainStyledAttributes(attrs, AvatarViewStyleable.TeviItemMenu, 0, 0).apply {
            try {
                val icon = getDrawable(1)
                val title = getString(4)

                binding.valueView.text = title
                // The icon starts hidden and only some styles show it again, so styles 0 and 2
                // keep it hidden even though they set its drawable.
                binding.iconView.visibility = View.GONE

                // Values outside 0 to 2 leave no foreground set.
                when (this.getInt(0, 0)) {
                    0 -> foreground = ContextCompat.getDrawable(context, R.drawable.app_common_item_menu_background)
                    1 -> foreground = ContextCompat.getDrawable(context, R.drawable.app_common_background_loser_selector)
                    2 -> foreground = ContextCompat.getDrawable(context,  R.drawable.app_common_background_winner_selector)
                }


                // Defaults to style 4: icon shown only if given, thumb shown unless index 2 is
                // false, label and toggle hidden.
                val itemStyle = getInt(6, 4)
                val showThumb = getBoolean(2, true)

                // Any view that a branch does not mention keeps the visibility it had from the
                // inflated layout.
                when (itemStyle) {
                    0 -> {
                        binding.iconView.setImageDrawable(icon)

                        binding.toggleSwitch.visibility = View.GONE
                        binding.labelView.visibility = View.GONE
                    }
                    1 -> {
                        binding.iconView.setImageDrawable(icon)
                        binding.iconView.visibility =
                            if (icon != null) View.VISIBLE else View.GONE
                        binding.toggleSwitch.visibility = View.GONE
                        binding.labelView.visibility = View.VISIBLE
                        binding.thumbView.visibility = if (showThumb) View.VISIBLE else View.GONE
                    }
                    2 -> {
                        binding.iconView.setImageDrawable(icon)
                        binding.labelView.visibility = View.GONE
                        binding.thumbView.visibility = View.GONE
                    }

                    3->{
                        showArtwork(icon)
                    }
                    4 -> {
                        binding.iconView.setImageDrawable(icon)
                        binding.iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
                        binding.labelView.visibility = View.GONE
                        binding.toggleSwitch.visibility = View.GONE
                        binding.thumbView.visibility = if (showThumb) View.VISIBLE else View.GONE
                    }
                    5->{
                        binding.iconView.setImageDrawable(icon)
                        binding.iconView.visibility = if (icon != null) View.VISIBLE else View.GONE
                        binding.labelView.visibility = View.GONE
                        binding.toggleSwitch.visibility = View.GONE
                        binding.thumbView.visibility = View.GONE
                    }

                    6->{
                        binding.iconView.setImageDrawable(icon)
                        binding.labelView.visibility = View.GONE
                        // Passes the app_scaleHeight9 size as the first margin value to
                        // BindingAdapters.setMargins for the title view.
                        this@TeviItemMenuArtwork.resources.getDimensionPixelSize(R.dimen.app_scaleHeight9).also { height ->
                            BindingAdapters.setMargins(binding.valueView, height, 0, 0, 0)
                        }
                        binding.thumbView.visibility = View.GONE
                        binding.iconView.visibility = View.VISIBLE
                    }
                }
            }  finally {
                        recycle()
            }
        }
    }
    /**
     * Overrides whatever init chose: the icon shows only for a non-null drawable, the label gets a
     * margin update and becomes visible, and the toggle and thumb are hidden.
     */
    fun showArtwork(drawable : Drawable?){
        binding.iconView.setImageDrawable(drawable)
        binding.iconView.visibility = if (drawable != null) View.VISIBLE else View.GONE
        resources.getDimensionPixelSize(2131165396).also { height ->
            binding.labelView.apply {
                BindingAdapters.updateMargins(this, 0, height, 11)
                visibility = View.VISIBLE
            }
            binding.toggleSwitch.visibility = View.GONE
        }
        binding.thumbView.visibility = View.GONE
    }
    /**
     * Accepts null, which leaves the title empty; any exception is printed rather than thrown.
     */
    fun setItemTitle(title: String?) {
        try {
            binding.valueView.text = title
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * An empty url hides the icon, but the url is still passed to BindingAdapters.loadImage along
     * with a size from getDimensionPx.
     */
    fun setItemIconUrl(url:String){
        try {
            binding.iconView.let {
                it.visibility = if(url.isNotEmpty()) View.VISIBLE else View.GONE
                BindingAdapters.loadImage(it, url, BindingAdapters.getDimensionPx(it.context, 2131165449))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
