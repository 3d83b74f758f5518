/*
 * Inflates a switch row into this layout and fills its subtitle and title from the switchItem
 * attributes in init. The title is hidden when it is missing or empty. setDes applies the same
 * rule at runtime, and getSwitchView exposes the switch so callers can read or listen to it.
 */
package com.drasavio.commoncomponents.settingLive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.SwitchCompat
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.commoncomponents.R
import app.binding.SwitchRowBaseBinding

class SettingSwitchItem @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    ConstraintLayout(context, attrs, -1) {

    val binding: SwitchRowBaseBinding =
        SwitchRowBaseBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Returns the inflated switch itself, so callers can attach listeners or change its checked
     * state.
     */
    fun getSwitchView(): SwitchCompat = binding.enableSwitch

    init {
        context.theme.obtainStyledAttributes(attrs, R.styleable.switchItem, -1, -1).apply {
            try {

                // An absent swsub gives null, which the TextView shows as empty.
                binding.subtitleText.text = getString(R.styleable.switchItem_swsub)


                getString(R.styleable.switchItem_swtitle).let {
                    binding.titleText.apply {
                        // GONE rather than blank, so the title takes up no space in the layout.
                        if (it.isNullOrEmpty()) {
                            visibility = GONE
                        } else {
                            visibility = VISIBLE
                            text = it
                        }
                    }
                }
            } finally {
                recycle()
            }
        }
    }

    /**
     * Changes only titleText, never the subtitle. Example: "" hides it, while " " is not empty and
     * shows a blank title.
     */
    fun setDes(des: String) {
        if(des.isEmpty()){
            binding.titleText.visibility = GONE
        }else{
            binding.titleText.visibility = VISIBLE
            binding.titleText.text = des
        }
    }

}
