/*
 * Inflates the gift toolbar layout into itself and shows or hides its content area through
 * updateVisibility.
 */
package com.drasavio.android.widget.gift

import databinding.WidgetGiftToolBarBinding
import kotlinx.coroutines.Job
import promo.dialog.PopupType
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout

class GiftToolBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, -1) {

    fun updateVisibility(visibility: Boolean?) {
        // Decided by the first declared popup type.
        when (PopupType.values()[0]) {
            PopupType.DONATE -> {
                // Only an explicit true shows the content; false and null both hide it.
                binding.contentLayout.visibility = if (visibility == true) View.VISIBLE else View.GONE
            }
            else -> {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Holds a coroutine Job for callers; nothing in this class starts or cancels it.
     */
    var job: Job? = null

    val binding = WidgetGiftToolBarBinding.inflate(LayoutInflater.from(context), this, true)

    companion object {
        const val NONE = 0
    }
}
