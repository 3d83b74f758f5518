/*
 * A settings row of an icon and a title, set up from XML with a fallback icon, then updated
 * through setters for the icon, the title and the enabled state. A private flag decides whether
 * touches play the press and release animations; the base touch handling runs either way. The icon
 * and title setters catch any exception and print it instead of rethrowing.
 */
package com.drasavio.commoncomponents.button

import adapters.BindingAdapters
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.TextRowBaseBinding
import com.drasavio.commoncomponents.R
import app.outline.AvatarViewStyleable

class TeviSettingLiveButton(context: Context, set: AttributeSet) :
    ConstraintLayout(context, set, -1) {
    val binding: TextRowBaseBinding =
        TextRowBaseBinding.inflate(
            LayoutInflater.from(context), this, true
        )
     /**
      * Separate from View.isEnabled: only onTouchEvent reads it, to skip the animations.
      */
     private var enabled: Boolean = true

    init {
        context.theme.obtainStyledAttributes(
            set, AvatarViewStyleable.virtualIcon, -1, -1
        )
            .apply {
                try {
                    // Set icon image resource
                    val drawable = getDrawable(
                        0
                    )

                    // getDrawable returns null when the attribute is absent, so re_vtr_default is
                    // shown instead.
                    binding.avatarImage.setImageDrawable(
                        if(drawable!=null)  drawable
                        else ContextCompat.getDrawable(context,R.drawable.re_vtr_default)
                    )

                    val title =
                        getString(1)
                    binding.nameText.setText(title)
                } finally {
                    recycle()
                }
            }
    }
    /**
     * Shows re_no_image tinted with cdnTxLower; the tint stays on the image view after this call.
     */
    fun resetIcon()
    {
        with(binding,{
            try{
                avatarImage.setImageResource(R.drawable.re_no_image)
                avatarImage.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.cdnTxLower
                    )
                )
            }catch(e: Exception)
            {
                e.printStackTrace()
            }

        })
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // With the flag off, no animation starts but the event still reaches the base handler.
        if(enabled==false) return super.onTouchEvent(event)
        event?.let {
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Áp dụng animation khi nhấn vào view
                    val animation = AnimationUtils.loadAnimation(context, R.anim.button_press)
                    animation.fillAfter = true // Giữ nguyên trạng thái khi kết thúc
                    startAnimation(animation)
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Áp dụng animation khi thả tay ra
                    val animation = AnimationUtils.loadAnimation(context, R.anim.button_release)
                    startAnimation(animation)
                }
            }
        }
        return super.onTouchEvent(event)
    }
    /**
     * For a non-null argument Kotlin picks this overload over setEnable(Boolean?), so
     * setEnable(false) only stops the animations and leaves the view enabled and its colours
     * unchanged.
     */
    fun setEnable(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setIconUrl(img: String?)
    {
        with(binding,{
            try{
                // The loading itself is left to BindingAdapters.loadImage; any exception it throws
                // is printed, not rethrown.
                BindingAdapters.loadImage(avatarImage,img)
            }catch(e: Exception)
            {
                e.printStackTrace()
            }

        })
    }

    fun setTitle(title: String?)
    {
        with(binding,{
            try{
                nameText.setText(title)
            }catch(e: Exception)
            {
                e.printStackTrace()
            }

        })
    }

    /**
     * Reached with a nullable argument; null counts as disabled for the enabled, clickable and
     * flag fields, but the grey cdnDark4 tint and text colour are applied only for an explicit
     * false.
     */
    fun setEnable(isEnable: Boolean?) {
        with(binding,{
            avatarImage.isEnabled = isEnable ==true
            this@TeviSettingLiveButton.isEnabled = isEnable == true
            this@TeviSettingLiveButton.isClickable = isEnable ==true
            this@TeviSettingLiveButton.enabled = isEnable ==true
            if(isEnable ==false)
            {
                avatarImage.imageTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.cdnDark4
                    )
                )
                nameText.setTextColor(ContextCompat.getColor(
                    context,
                    R.color.cdnDark4
                ))
            }

        })
    }
}
