/*
 * Opens the country picker from a context that is a FragmentActivity, in single or multi mode
 * chosen by the listener type. Any other context shows nothing and calls no listener.
 */
package com.ixrevan.sns.internal.features.presentation.country.picker

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.ixrevan.sns.internal.features.presentation.country.CountryItem

object CountryPickerLauncher {
    interface OnItemSelectedListener {
        fun onItemSelected(item: CountryItem)

        /**
         * Optional here, while the multi-selection listener must implement onDismiss.
         */
        fun onDismiss() {}
    }

    interface OnItemsSelectedListener {
        fun onItemsSelected(items: List<CountryItem>)

        fun onDismiss()
    }

    fun show(context: Context, items: List<CountryItem>, callback:OnItemSelectedListener) {
        (context as? FragmentActivity)?.let {
            // A fragment already registered under this tag means a picker is open, so repeated
            // calls do not stack dialogs.
            if (it.supportFragmentManager.findFragmentByTag("CountryPickerDialog") == null) {
                CountryPickerDialog.newInstance(items, listener = callback)
                    .show(it.supportFragmentManager, "CountryPickerDialog")
            }
        }
    }

    fun show(context: Context, items: List<CountryItem>, preselectedItems: Set<CountryItem>, callback:OnItemsSelectedListener) {
        (context as? FragmentActivity)?.let {
            if (it.supportFragmentManager.findFragmentByTag("CountryPickerDialog") == null) {
                CountryPickerDialog.newInstance(items, preselectedItems, callback)
                    .show(it.supportFragmentManager, "CountryPickerDialog")
            }
        }
    }
}
