package app.util

import android.util.Log
import android.view.View

/**
 * The resource helpers that the bindings use: each reads a dimension resource of the view's resources in
 * pixels (the size or spacing that the binding hands on), whatever the kind its name tells. Also the
 * JSON failure logs that share this name.
 */
object ResourceUtils {
    @JvmStatic fun getDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun loadDrawableSafe(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDimensionPixels(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun loadDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionPixelSize(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimenPixels(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimen(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)

    /** Logs a failure to read or write JSON: prefix and message under tag. */
    @JvmStatic fun logError(prefix: String?, message: String?, tag: String?) {
        Log.e(tag, prefix + message)
    }

    @JvmStatic fun logWarning(prefix: String?, message: String?, tag: String?) {
        Log.w(tag, prefix + message)
    }

    /** A new empty map for a request body. */
    @JvmStatic fun createMap(unit: Unit): HashMap<String, String> = HashMap()
}
