package viewutils

import android.content.Context
import android.graphics.Outline
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import app.callbacks.hideKeyboard as hideKeyboardOf
import app.ui.header.ContestIconView
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

// View helpers of the shared image views and toolbars.

/** Shown when [visible], else gone. */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

/** Hides the soft keyboard that [view] is typing into. */
@Suppress("UnusedReceiverParameter")
fun Context.hideKeyboard(view: View) = view.hideKeyboardOf()

/** The value of theme attribute [attr] in [view]'s theme, resolved through references. */
fun resolveThemeAttr(attr: Int, view: View): TypedValue {
    val value = TypedValue()
    view.context.theme.resolveAttribute(attr, value, true)
    return value
}

/** Loads the image at [uri] into this view; a null Uri clears it. */
fun ImageView.loadImageUri(uri: Uri?) {
    Glide.with(this).load(uri).into(this)
}

/** Loads the image at [url] into this view; a null URL clears it. */
fun ImageView.loadImageUrl(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Loads the image at [url] (a URL or a local Uri) blurred over [radius] after shrinking by [sampling], as hidden or background images are shown. */
fun ImageView.loadBlurredImage(url: Any?, radius: Int = 25, sampling: Int = 3) {
    adapters.BindingAdapters.loadImageWithSize(this, url, radius, sampling)
}

/**
 * The width of the ring around an image: the stroke of a shaped image, inset by half the width so
 * the stroke is not cut off; any other view is inset by the width.
 */
fun setBorderWidth(width: Int, view: View) {
    if (view is ShapeableImageView) {
        view.strokeWidth = width.toFloat()
        val half = width / 2
        view.setPadding(half, half, half, half)
    } else {
        view.setPadding(width, width, width, width)
    }
}

/**
 * Clips the view to rounded corners: [radius] on every corner, or only the two top corners when
 * just [leftTop] and [rightTop] are given (as for a panel joined to what is below it).
 */
fun View.setCornerRadii(
    radius: Float = 0f,
    leftTop: Float = radius,
    rightTop: Float = radius,
    rightBottom: Float = radius,
    leftBottom: Float = radius
) {
    val topOnly = rightBottom == 0f && leftBottom == 0f && leftTop > 0f
    val corner = maxOf(leftTop, rightTop)
    outlineProvider = object : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) {
            // A top-only shape is drawn taller by the radius, so its bottom corners fall outside.
            val extra = if (topOnly) corner.toInt() else 0
            outline.setRoundRect(0, 0, view.width, view.height + extra, if (topOnly) corner else radius)
        }
    }
    clipToOutline = true
}

/** Runs [listener] when the toolbar's back icon is tapped. */
fun ContestIconView.bindNavigationClick(listener: View.OnClickListener) {
    imgIconLeft.setOnClickListener(listener)
}

/** Runs [listener] when the toolbar's back icon is tapped. */
fun ContestIconView.onBackClick(listener: View.OnClickListener) {
    imgIconLeft.setOnClickListener(listener)
}

/** Runs [block] when the toolbar's back icon is tapped. */
fun ContestIconView.setOnBackListener(block: () -> Unit) {
    imgIconLeft.setOnClickListener { block() }
}

/** Shows [text] as the toolbar's title. */
fun ContestIconView.title(text: String) {
    tvTitle.text = text
}
