package app.ui.helpers

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import app.blur.BlurUtils
import app.ui.binding.ImageActionsBinding

/**
 * Draws what [source] shows, scaled down to a quarter, blurs it and sets it as [binding]'s image,
 * so the dialog shows a frosted copy of the screen behind it. A view not laid out yet is skipped.
 */
fun AppUtils.blurBehind(source: View, binding: ImageActionsBinding) {
    if (source.width == 0 || source.height == 0) return
    val scale = 0.25f
    val bitmap = Bitmap.createBitmap(
        (source.width * scale).toInt().coerceAtLeast(1),
        (source.height * scale).toInt().coerceAtLeast(1),
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    canvas.scale(scale, scale)
    source.draw(canvas)
    BlurUtils.blur(source.context, bitmap, 8)
    binding.imageView.setImageBitmap(bitmap)
}
