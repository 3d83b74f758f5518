package ext

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Fills [container] with a notice: icon, title, message, an action button titled [actionTitle]
 * and a close button. The action runs [onAction]; closing hides the notice and runs [onDismiss].
 * A null [actionTitle] leaves the action button out.
 */
fun showActionNotice(
    container: ViewGroup,
    title: String,
    message: String,
    actionTitle: String?,
    iconRes: Int,
    onAction: () -> Unit,
    onDismiss: () -> Unit
) {
    val context = container.context
    val notice = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL
    }
    notice.addView(ImageView(context).apply { setImageResource(iconRes) })
    notice.addView(TextView(context).apply { text = title })
    notice.addView(TextView(context).apply { text = message })
    if (actionTitle != null) {
        notice.addView(Button(context).apply {
            text = actionTitle
            setOnClickListener { onAction() }
        })
    }
    notice.addView(Button(context).apply {
        text = context.getString(android.R.string.cancel)
        setOnClickListener {
            container.visibility = View.GONE
            onDismiss()
        }
    })
    container.removeAllViews()
    container.addView(notice)
    container.visibility = View.VISIBLE
}
