package utils

import android.widget.TextView
import androidx.core.content.ContextCompat

/**
 * Shows the name rules in this label, one a line, in the given colour. The label holds an error
 * while it lists a rule, so [nameHasError] runs when a message is shown and [nameHasNoError] when
 * every message is blank.
 */
fun TextView.setupNameValidationUI(
    validationMsg: String,
    validationMsgCount: String,
    validationMsgEmpty: String,
    colorRes: Int,
    nameHasError: () -> Unit,
    nameHasNoError: () -> Unit
) {
    val lines = listOf(validationMsg, validationMsgCount, validationMsgEmpty).filter { it.isNotBlank() }
    text = lines.joinToString("\n")
    setTextColor(ContextCompat.getColor(context, colorRes))
    if (lines.isEmpty()) nameHasNoError() else nameHasError()
}
