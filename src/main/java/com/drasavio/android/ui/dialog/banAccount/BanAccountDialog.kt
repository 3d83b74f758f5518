/*
 * Shows the dialog_ban_account layout in the NoMarginsDialog theme with one wired action:
 * actionButton dismisses the dialog. Views are reached through BanAccountDialogBindingLazy, which
 * binds on first access in onViewCreated.
 */
package com.drasavio.android.ui.dialog.banAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.drasavio.android.R

class BanAccountDialog : DialogFragment(R.layout.dialog_ban_account){

    companion object Factory

    private val binding by BanAccountDialogBindingLazy(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
      binding.run {

          actionButton.setOnClickListener {
              dismiss()
          }
      }
    }

    override fun getTheme(): Int  = R.style.NoMarginsDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the dialog, not the container, attaches the returned view.
        return inflater.inflate(R.layout.dialog_ban_account,container, false)
    }


}
