/*
 * Shows a one-line notice in an inflated single-text panel. The wording and a trailing info icon
 * are chosen from a numeric status, and a name is put into the text for two of the statuses.
 */
package com.drasavio.commoncomponents.exclusive

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.drasavio.commoncomponents.R
import app.binding.SingleTextPanelBinding

class ExclusiveDetailView(context: Context, attr: AttributeSet) : ConstraintLayout(context, attr) {
    val binding = SingleTextPanelBinding.inflate(LayoutInflater.from(context), this, true)

    fun setStatusText(status: Int?, name: String?){
        // A null status leaves the text and icon as they were, and so does any status other than
        // 0, 1 or 2, since the when has no else branch.
        if(status == null ) return
        try {
            when(status) {
                2->{
                    binding.textView.setText(context.getString(R.string.tevi_user_waiting_for_their_exclusive, name))
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.round_info_24, 0)
                }
                0->{
                    binding.textView.setText(context.getString(R.string.exclusive_setup_need_to_be_updated, name))
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.round_info_24, 0)
                }
                1->{
                    binding.textView.setText(context.getString(R.string.you_can_only_see_exclusive))
                    // Status 1 clears the trailing icon that an earlier status 0 or 2 may have
                    // set.
                    binding.textView.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
            }
        }
        catch (e: Exception){

        }
    }
}
