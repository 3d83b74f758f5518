package dialogfactory

import androidx.core.os.bundleOf
import app.dialog3.ConfirmBottomDialog

/** Builds the bottom confirmation sheet from its texts. */
object ConfirmSheetFactory {
    /** The sheet with [title], [content], the confirm button [firstButton] and the other one [secondButton]. */
    fun create(title: String, content: String, firstButton: String, secondButton: String): ConfirmBottomDialog =
        ConfirmBottomDialog().apply {
            arguments = bundleOf(
                "title" to title,
                "des" to content,
                "KEY_BUTTON_POS" to firstButton,
                "KEY_BUTTON_NEG" to secondButton,
            )
        }
}
