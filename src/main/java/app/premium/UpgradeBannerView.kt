/*
 * Shows a message above a call-to-action button and a cancel button, stacked vertically. The views
 * exist from construction, but the banner stays blank until setupBanner fills in its text, colour
 * and click handlers.
 */
package app.premium

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * The premium screen's upgrade banner: a message in the given colour with a call-to-action button
 * and a cancel button.
 */
class UpgradeBannerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val messageText = TextView(context)
    private val ctaButton = Button(context)
    private val cancelButton = Button(context)

    init {
        orientation = VERTICAL
        addView(messageText)
        addView(ctaButton)
        addView(cancelButton)
    }

    fun setupBanner(
        text: String,
        ctaText: String,
        cancelText: String,
        @ColorRes colorResId: Int,
        onCtaClick: () -> Unit,
        onCancelClick: () -> Unit
    ) {
        messageText.text = text
        // colorResId is a resource id, not a colour value; ContextCompat resolves it to a colour
        // int.
        messageText.setTextColor(ContextCompat.getColor(context, colorResId))
        ctaButton.text = ctaText
        cancelButton.text = cancelText
        // Calling setupBanner again replaces both listeners, so only the latest callbacks run.
        ctaButton.setOnClickListener { onCtaClick() }
        cancelButton.setOnClickListener { onCancelClick() }
    }
}
