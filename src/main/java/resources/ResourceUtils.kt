/*
 * Converts dimension resources to pixels for binding code. Every reader, in both parameter orders,
 * calls getDimension on the view's own resources and returns the float unrounded, so the view's
 * display metrics set the scale. The second block repeats the names with the id first, so a caller
 * can pass the two arguments in either order. The log helpers write a prefix and a message under a
 * tag, at error or warning level, and several aliases delegate to one of those two bodies.
 */
package resources

import android.util.Log
import android.view.View

/**
 * The project's resource helpers that the bindings use: each reads a dimension resource of the
 * view's resources in pixels (the radius, size or spacing that the binding hands on), whatever the
 * view kind that its name tells. Also the JSON failure log and two string and hash helpers that share this name.
 */
object ResourceUtils {
    /**
     * getDimension scales the resource's unit by the display metrics: 8dp at density 2.0 gives
     * 16.0, and 5.5dp at density 3.0 gives 16.5; px values come back as they are.
     */
    @JvmStatic fun constraintDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * The view supplies only its resources; its size, state and layout play no part.
     */
    @JvmStatic fun dimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimensionOffset(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun frameDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * frameSize reads one dimension and gives a single float, not a width and height pair.
     */
    @JvmStatic fun frameSize(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * The id is read as a dimension: an id of a drawable, color or other non-dimension resource
     * makes getDimension throw Resources.NotFoundException.
     */
    @JvmStatic fun getBackgroundDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * This never returns null: a missing id throws Resources.NotFoundException rather than giving
     * null.
     */
    @JvmStatic fun getColorStateListOrNull(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getConstraintDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimen(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionOffset(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * The value is not converted to whole pixels: 5.5dp at density 3.0 gives 16.5, where the
     * platform's pixel-offset read would give 16.
     */
    @JvmStatic fun getDimensionPixelOffset(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * The float is returned as is; a caller that converts it with toInt gets 16 from 16.5.
     */
    @JvmStatic fun getDimensionPixelSize(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionPx(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * Nothing is caught, so a missing or non-dimension id throws as it does in the other readers.
     */
    @JvmStatic fun getDimensionSafe(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionSize(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * getDrawable loads no drawable: the id goes to getDimension, so it must name a dimension
     * resource.
     */
    @JvmStatic fun getDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawableCompat(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawableFor(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getImageDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getLayoutDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getPixelSize(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * Text sizes in sp come back scaled by the view's scaled density, which follows the user's
     * font size setting.
     */
    @JvmStatic fun getTextDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun getTintedDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun imageDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun layoutDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun linearDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun loadDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun readDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * The only scaling is the one getDimension applies to the resource's own unit; nothing extra
     * is multiplied here.
     */
    @JvmStatic fun readScaledDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDrawable(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveIcon(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveResource(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveStartIcon(view: View, resId: Int): Float = view.resources.getDimension(resId)
    @JvmStatic fun textDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)
    /**
     * This is the last of the view-first block; every entry above has this same one-line body.
     */
    @JvmStatic fun viewDimension(view: View, resId: Int): Float = view.resources.getDimension(resId)

    // The same, with the id first.
    @JvmStatic fun constraintDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    /**
     * Overloads resolve by parameter order: (Int, View) picks these and (View, Int) the ones
     * above, with the same result either way.
     */
    @JvmStatic fun dimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun dimensionOffset(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun frameDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun frameSize(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getBackgroundDrawable(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getColorStateListOrNull(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getConstraintDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimen(resId: Int, view: View): Float = view.resources.getDimension(resId)
    /**
     * getDimension(R.dimen.x, view) equals getDimension(view, R.dimen.x) for any id.
     */
    @JvmStatic fun getDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionOffset(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionPixelOffset(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionPixelSize(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionPx(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionSafe(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDimensionSize(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawable(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawableCompat(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getDrawableFor(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getImageDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getLayoutDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getPixelSize(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getTextDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun getTintedDrawable(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun imageDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun layoutDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun linearDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun loadDrawable(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun readDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun readScaledDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveDrawable(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveIcon(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveResource(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun resolveStartIcon(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun textDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)
    @JvmStatic fun viewDimension(resId: Int, view: View): Float = view.resources.getDimension(resId)

    /** Logs a failure to read or write JSON: [prefix] and [message] under [tag]. */
    @JvmStatic fun log(prefix: String?, message: String?, tag: String?) {
        // Kotlin's nullable string plus writes null as the text "null": the prefix "Parse failed:
        // " with a null message logs "Parse failed: null".
        Log.e(tag, prefix + message)
    }

    /**
     * These three aliases log at error level through log, so a change to its format reaches them
     * too.
     */
    @JvmStatic fun logError(prefix: String?, message: String?, tag: String?) = log(prefix, message, tag)
    @JvmStatic fun logMessage(prefix: String?, message: String?, tag: String?) = log(prefix, message, tag)
    @JvmStatic fun logWithPrefix(prefix: String?, message: String?, tag: String?) = log(prefix, message, tag)

    @JvmStatic fun logWarning(prefix: String?, message: String?, tag: String?) {
        // This joins the parts the same way as log, but at warning level: a null prefix and a null
        // message give the text "nullnull".
        Log.w(tag, prefix + message)
    }

    /**
     * warn and w both delegate to logWarning, never to the error-level log.
     */
    @JvmStatic fun warn(prefix: String?, message: String?, tag: String?) = logWarning(prefix, message, tag)
    /**
     * w is the shortest alias; its arguments keep the prefix, message, tag order, with the tag
     * last, unlike Log.w.
     */
    @JvmStatic fun w(prefix: String?, message: String?, tag: String?) = logWarning(prefix, message, tag)

    /** The parts joined in order; a null part adds "null", as string templates do. */
    @JvmStatic fun concatParts(vararg parts: Any?): String = parts.joinToString("")

    /** One step of a data class hash: ([hash] + the hash of [value]) times [multiplier]. */
    @JvmStatic fun combineHash(hash: Int, multiplier: Int, value: Any?): Int = (hash + (value?.hashCode() ?: 0)) * multiplier

    /** A new empty map for a request body. */
    @JvmStatic fun createMap(unit: Unit): HashMap<String, String> = HashMap()
}
