/*
 * Compound view that inflates the add-thread input layout into itself and controls whether that
 * input is enabled. Its click handler can be replaced, and it defaults to a no-op.
 */
package com.drasavio.android.ui.feed.viewer.reply

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import databinding.ItemFeedAddThreadBinding

class AddInputView(context: Context, attr: AttributeSet) : LinearLayout(context, attr) {

    val binding: ItemFeedAddThreadBinding =
        ItemFeedAddThreadBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts as NoOpEvent, so invoking it before a handler is set does nothing.
     */
    @JvmField
    var onAddInputClick: () -> Unit = NoOpEvent

    /**
     * Same effect as setInputEnabled.
     */
    fun setEnable(enable: Boolean) {
        setInputEnabled(enable)
    }

    fun setInputEnabled(enable: Boolean) {
        binding.e.isEnabled = enable
        binding.layoutInput.isEnabled = enable
        // Disabled state dims the add icon to half opacity instead of hiding it.
        binding.imgAddInput.alpha = if(enable) 1f else 0.5f
    }

    fun setOnClickAddInput(event: () -> Unit) {
        onAddInputClick = event
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
