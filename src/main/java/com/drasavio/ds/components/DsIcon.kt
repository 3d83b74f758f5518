/*
 * Shows one of a fixed set of line icons chosen by an integer attribute, sized by a second one.
 * The constructor maps the icon index to a drawable and the size index to dp, converts that to
 * pixels, applies it, and finally sets a default color.
 */
package com.drasavio.ds.components

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.ui.styles.StyleableIds

class DsIcon(
    context: Context,
    attrs: AttributeSet?
) : AppCompatImageView(context, attrs, 0) {

    init {
        // Attribute 0 selects the icon, attribute 1 selects the size.
        val ta = context.obtainStyledAttributes(attrs, StyleableIds.badgeAttrs)
        val iconIdx = ta.getInt(0, -1)
        val size = ta.getInt(1, 2)
        ta.recycle()

        // Any index outside 0 to 26, including the -1 default, yields null, and the view is then
        // left without an image.
        val resId: Int? = when (iconIdx) {
            0 -> R.drawable.ic_lineal_call
            1 -> R.drawable.ic_lineal_message_email
            2 -> R.drawable.ic_lineal_wallet_0
            3 -> R.drawable.ic_lineal_wallet_1
            4 -> R.drawable.ic_lineal_add
            5 -> R.drawable.ic_lineal_more
            6 -> R.drawable.ic_lineal_arrow_up
            7 -> R.drawable.ic_lineal_community
            8 -> R.drawable.ic_lineal_face_recognition
            9 -> R.drawable.ic_lineal_document_0
            10 -> R.drawable.ic_lineal_document_1
            11 -> R.drawable.ic_lineal_move
            12 -> R.drawable.ic_lineal_money_transfer
            13 -> R.drawable.ic_lineal_gestion_image
            14 -> R.drawable.ic_lineal_user_group_0
            15 -> R.drawable.ic_lineal_user_group_1
            16 -> R.drawable.ic_lineal_user_group_2
            17 -> R.drawable.ic_lineal_user_group_3
            18 -> R.drawable.ic_lineal_user
            19 -> R.drawable.ic_lineal_mid_circle
            20 -> R.drawable.ic_lineal_speed
            21 -> R.drawable.ic_lineal_history
            22 -> R.drawable.ic_lineal_refresh
            23 -> R.drawable.ic_lineal_arrows
            24 -> R.drawable.ic_lineal_settings
            25 -> 2131232588
            26 -> 2131232587
            else -> null
        }
        resId?.let { setImageResource(it) }

        val sizeDp = when (size) {
            0 -> 16f
            1 -> 20f
            2 -> 24f
            3 -> 28f
            else -> 24f
        }
        // Example: size index 3 gives 28dp; at a display density of 2.0 that is 56px, and toInt()
        // drops any fraction.
        val sizePx = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, sizeDp, resources.displayMetrics
        ).toInt()
        // When layout params exist, the size is written into them and reassigned so the change
        // takes effect; otherwise the size only becomes a minimum.
        layoutParams?.let { lp ->
            lp.width = sizePx
            lp.height = sizePx
            layoutParams = lp
        } ?: run {
            minimumWidth = sizePx
            minimumHeight = sizePx
        }

        // A tint already set, for example through the view's attributes, takes precedence over the
        // default icon color.
        if (imageTintList == null) {
            imageTintList = ContextCompat.getColorStateList(context, R.color.icon)
        }
    }
}
