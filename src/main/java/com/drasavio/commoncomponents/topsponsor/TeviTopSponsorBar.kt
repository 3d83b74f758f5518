/*
 * Inflates the sponsor buttons layout into this bar and lets one action answer taps on the bar and
 * both its buttons.
 */
package com.drasavio.commoncomponents.topsponsor

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.binding.SponsorButtonsBinding

class TeviTopSponsorBar : LinearLayout {
    companion object {
        const val DEFAULT_VALUE = 0
    }
    val binding: SponsorButtonsBinding = SponsorButtonsBinding.inflate(
        LayoutInflater.from(context),
        this@TeviTopSponsorBar,
        true
    )

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    /**
     * A button consumes its own tap, so pressing one runs event once, while taps elsewhere on the
     * root run it via the root's listener.
     */
    fun setOnClick(event: () -> Unit) {
        val binding = this.binding
        binding.root.setOnClickListener {
            event()
        }
        binding.primaryButton.setOnClickListener {
            event()
        }
        binding.secondaryButton.setOnClickListener {
            event()
        }

    }

}
