package app.utils

import android.util.Log
import android.view.View

/**
 * The resource helpers that the bindings use: each reads a dimension resource of the view's resources in
 * pixels (the size or spacing that the binding hands on), whatever the kind its name tells. Also the
 * JSON failure logs that share this name.
 */
object ResourceUtils {
    @JvmStatic fun getDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionPx(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimenValue(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimenSize(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimenPixels(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimensionPx(resId: Int, view: View): Float = view.resources.getDimension(resId)

    @JvmStatic fun logWarning(prefix: String?, message: String?, tag: String?) {
        Log.w(tag, prefix + message)
    }
}
