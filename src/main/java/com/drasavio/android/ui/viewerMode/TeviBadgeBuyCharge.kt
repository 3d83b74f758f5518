package com.drasavio.android.ui.viewerMode

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/** The buy button of a star package row in the older shop (shop.ChargeCoinAdapter); it shows the price. */
class TeviBadgeBuyCharge @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatButton(context, attrs)
