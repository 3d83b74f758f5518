/*
 * Handles keyboard actions for the input fields of several screens, with one branch per type that
 * casts target and host to that screen's classes; a mismatched pair throws ClassCastException. On
 * Search, types 0 and 4 filter a bank or country list. On Done, types 1 and 2 turn the typed text
 * into a removable chip. Type 3 and every other type save the query as a recent search and hide
 * the keyboard. Returning true tells the TextView the action was consumed, while false lets its
 * own handling run.
 */
package app.publisher.search

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.billing.task.CountryPickerDialog2
import app.callbacks.ViewHelpers
import app.channels.SearchFragment
import app.event.editor.ChipFieldFragment
import app.event.editor.ChipRemoveClickListener
import app.event.editor.FocusDownRunnable
import app.event.editor.SettingLiveBottomSheetDialog
import app.gift.DispatchingClickListener
import app.premium.PremiumFragment
import app.ui.binding.BankSelectSheetBinding
import app.ui.binding.FilterSheetBinding
import app.ui.binding.SearchListBinding11
import app.ui.binding.SearchScreenBinding5
import app.ui.binding.SettingsLiveBinding
import com.google.android.material.chip.Chip
import identification.TaskRunnable

// type selects the screen whose input field this listener serves
class EditorActionHandler(
    val type: Int,
    val target: Any,
    val host: Any
) : TextView.OnEditorActionListener {

    override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean = when (this.type) {
        0 -> {
            // Here target is the binding and host is the sheet. Type 3 and the else branch swap
            // these roles and use the fragment as target.
            val sheetBinding = this.target as BankSelectSheetBinding
            val sheet = this.host as BankSelectSheet
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val queryText = sheetBinding.searchView.text.trim().toString()
                sheet.filterBanks(queryText)
            }
            // Returns false even after filtering, so the TextView's default handling of the action
            // still runs.
            false
        }
        1 -> {
            val self = this.target as SettingsLiveBinding
            val parent = this.host as ChipFieldFragment
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val editable = self.nameInput.text
                val rawInput = editable.toString()
                // Trimming with it <= ' ' drops spaces and control characters at both ends. A chip
                // needs at least two characters to remain, so "  a " becomes "a" and adds nothing.
                val trimmed = rawInput.trim { it <= ' ' }
                if (trimmed.length > 1) {
                    // The inflated view must be a Chip, or the cast throws.
                    val chip = View.inflate(parent.getContext(), 2131559583, null) as Chip
                    chip.text = trimmed
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener(
                        DispatchingClickListener(
                            18,
                            self,
                            chip
                        )
                    )
                    self.tagGroup.addView(chip)
                    // The field is cleared only when a chip was added, so text that is too short
                    // stays in place for editing.
                    editable?.clear()
                    self.contentScroll.post(TaskRunnable(self, 2))
                    val fValue = parent.getViewModel()
                    // The tag is stored from the chip's text, which equals the trimmed input.
                    fValue.tags.add(chip.text.toString())
                }
                // Done is consumed whether or not a chip was added, so the TextView's own Done
                // handling does not run.
                true
            } else {
                false
            }
        }
        2 -> {
            val self2 = this.target as FilterSheetBinding
            val parent2 = this.host as SettingLiveBottomSheetDialog
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                val editable = self2.editText.text
                val rawInput = editable.toString()
                val trimmed = rawInput.trim { it <= ' ' }
                if (trimmed.length > 1) {
                    val chip = View.inflate(parent2.getContext(), 2131559583, null) as Chip
                    chip.text = trimmed
                    chip.isCloseIconVisible = true
                    chip.setOnCloseIconClickListener(ChipRemoveClickListener(self2, chip, 0))
                    // Unlike type 1, this branch does not record the new chip in a view model.
                    self2.chipGroup.addView(chip)
                    editable?.clear()
                    self2.scrollView.post(FocusDownRunnable(self2, 0))
                }
                true
            } else {
                false
            }
        }
        3 -> {
            val target = this.target as SearchFragment
            val parent3 = this.host as SearchListBinding11
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The raw search text is saved without trimming.
                target.getViewModel().saveRecentSearch(parent3.searchView.text)
                ViewHelpers.hideKeyboard(parent3.searchView.input)
                true
            } else {
                false
            }
        }
        4 -> {
            val self3 = this.target as AppCompatEditText
            val parent5 = this.host as CountryPickerDialog2
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The text is trimmed before filtering, unlike in the recent-search branches.
                val queryText = self3.text.toString().trim()
                parent5.filterCountries(queryText)
            }
            false
        }
        else -> {
            // Any type not matched above, including negative values, lands here and expects a
            // PremiumFragment as target and a SearchScreenBinding5 as host.
            val target2 = this.target as PremiumFragment
            val parent4 = this.host as SearchScreenBinding5
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                target2.viewModel.saveRecentSearch(parent4.searchView.text)
                ViewHelpers.hideKeyboard(parent4.searchView.input)
                true
            } else {
                false
            }
        }
    }
}
