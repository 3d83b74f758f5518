package com.ixrevan.sns.internal.features.presentation.prooface.utils

import android.graphics.Bitmap
import android.graphics.Color

internal object BitmapBrightness {
    /**
     * Method Measures brightness from bitmap and returns the value between 0F and 200F
     * and the pixel color, which was used for the calculation of brightness value
     */
    internal fun measureBrightness(image: Bitmap): Pair<Int, Float> {
        return try {
            // Halving repeatedly with filtering down to a single pixel leaves one averaged color
            // that stands in for the whole image.
            var scaledImage = image
            while (scaledImage.width > 1 || scaledImage.height > 1) {
                scaledImage = Bitmap.createScaledBitmap(
                    scaledImage,
                    maxOf(1, scaledImage.width / 2),
                    maxOf(1, scaledImage.height / 2),
                    true
                )
            }
            val color = scaledImage.getPixel(0, 0)
            // Each channel is normalised to 0..1 before weighting.
            val r = Color.red(color).toDouble() / 255
            val g = Color.green(color).toDouble() / 255
            val b = Color.blue(color).toDouble() / 255
            // These weights sum to 1, so luminance stays in 0..1; pure white gives 1.0 and
            // brightness 200.
            val luminance =
                0.2126 * r + 0.7152 * g + 0.0722 * b
            val brightness = 200F * luminance.toFloat()
            Pair(color, brightness)
        } catch (e: Exception) {
            Pair(0, 0F)
        }

    }
}
