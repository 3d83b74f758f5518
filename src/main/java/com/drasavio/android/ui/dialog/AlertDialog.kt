/*
 * Shows a one-button alert whose title, optional message and optional button label travel in the
 * fragment arguments. newInstance writes them, and onViewCreated reads them back through the
 * lazily created binding. Tapping the button dismisses the dialog and then runs the callback given
 * to setDismissCallback, if any.
 */
package com.drasavio.android.ui.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.drasavio.android.R
import app.ui.helpers.AppUtils as BooleanChecks

class AlertDialog : DialogFragment(R.layout.dialog_aleart) {

    companion object Factory{
        /**
         * Only the title is always stored; a null message or label leaves its key absent, so the
         * layout's own subtitle state and button text stay in place.
         */
        fun newInstance(title:String,positive:String?,message:String?):AlertDialog{
            return AlertDialog().apply {
                arguments = Bundle().apply {
                    putString("title",title)
                    message?.let {
                        putString("message",it)
                    }
                    positive?.let {
                        putString("positive",it)
                    }
                }
            }
        }
    }

    private val binding by AlertDialogBindingLazy(this)


    override fun getTheme(): Int = R.style.NoMarginsDialog

   /**
    * Held only in this instance, not in arguments, so it must be set on the same object that is
    * shown.
    */
   private var dismissCallback: (() -> Unit)? = null


    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    fun show(manager: FragmentManager){
        BooleanChecks.showDialog(this, manager, "javaClass")
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            group: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        dialog?.setCanceledOnTouchOutside(true)
        return inflater.inflate(R.layout.dialog_aleart,group, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.isCancelable = false
        dialog?.setOnCancelListener {
        }
        binding.run {
            // A missing title shows as empty text rather than null.
            titleView.text = arguments?.getString("title") ?: ""
            arguments?.getString("positive")?.let {
                actionButton.text = it
            }
            actionButton.setOnClickListener {
               dismiss()
               dismissCallback?.invoke()
            }
            arguments?.getString("message")?.let {
                subtitleView.visibility = View.VISIBLE
                subtitleView.text = it
            }
        }
    }
}
