package app.blur

import android.content.Context
import android.graphics.Bitmap

/** Blurs bitmaps for backgrounds drawn behind sheets. */
object BlurUtils {

    /**
     * Blurs [bitmap] in place (it must be mutable) with a box blur of [radius] pixels, run
     * horizontally then vertically. [context] is taken for callers' sake; the blur needs none.
     */
    @JvmStatic
    fun blur(context: Context?, bitmap: Bitmap, radius: Int) {
        val w = bitmap.width
        val h = bitmap.height
        if (radius < 1 || w == 0 || h == 0) return
        val pixels = IntArray(w * h)
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h)
        boxPass(pixels, w, h, radius, 1, w)
        boxPass(pixels, h, w, radius, w, 1)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
    }

    /** Averages each run of [len] pixels (step [step]) over a window of 2*radius+1; [lines] runs start [lineStep] apart. */
    private fun boxPass(px: IntArray, len: Int, lines: Int, radius: Int, step: Int, lineStep: Int) {
        val out = IntArray(len)
        for (line in 0 until lines) {
            val base = line * lineStep
            var a = 0; var r = 0; var g = 0; var b = 0
            for (i in -radius..radius) {
                val c = px[base + i.coerceIn(0, len - 1) * step]
                a += c ushr 24; r += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF
            }
            val n = 2 * radius + 1
            for (i in 0 until len) {
                out[i] = ((a / n) shl 24) or ((r / n) shl 16) or ((g / n) shl 8) or (b / n)
                val add = px[base + (i + radius + 1).coerceAtMost(len - 1) * step]
                val sub = px[base + (i - radius).coerceAtLeast(0) * step]
                a += (add ushr 24) - (sub ushr 24)
                r += ((add shr 16) and 0xFF) - ((sub shr 16) and 0xFF)
                g += ((add shr 8) and 0xFF) - ((sub shr 8) and 0xFF)
                b += (add and 0xFF) - (sub and 0xFF)
            }
            for (i in 0 until len) px[base + i * step] = out[i]
        }
    }
}
