/*
 * Shows the scanner's action button with a message for 5000 ms, then clears and hides it.
 * Highlighted mode underlines the text and uses a dispatcher for clicks. Plain mode removes the
 * underline and copies the captured message on click.
 */
package app.qr

import android.graphics.Paint
import android.view.View
import com.drasavio.android.ui.qr.QrCodeActivity
import app.ui.binding.ScannerBinding
import app.ui.helpers.copyToClipboard
import appeal.ClickDispatcher
import com.drasavio.commoncomponents.button.TeviButton
import java.util.concurrent.CancellationException
import kotlinx.coroutines.delay

internal suspend fun QrCodeActivity.flashButton(message: String, highlighted: Boolean) {
    // Returns early when binding or its action button is null. A non-null binding of another type
    // makes the cast throw.
    val binding2 = (binding as ScannerBinding?) ?: return
    val button: TeviButton = binding2.actionButton ?: return

    button.setVisibility(View.VISIBLE)
    button.setText(message)

    if (highlighted) {
        button.setPaintFlags(button.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        button.setIconResource(2131232754)

        // Highlighted mode opens the button's current text at click time, not the captured
        // message.
        button.setOnClickListener(ClickDispatcher(26, button, this))
    } else {
        // Clears only the underline bit and keeps the other paint flags.
        button.setPaintFlags(button.getPaintFlags() and Paint.UNDERLINE_TEXT_FLAG.inv())
        button.setIconResource(2131232505)

        button.setOnClickListener {
            copyToClipboard(this, message) {}
        }
    }

    try {
        delay(5000)
        button.setText("")
        button.setVisibility(View.GONE)
    } catch (e: CancellationException) {
        e.printStackTrace()
        throw e
    }
}
