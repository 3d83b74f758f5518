package app.ext

object BooleanExtensions {
    /** True only for a non-null true. */
    @JvmStatic
    fun isTrue(value: Boolean?): Boolean = value == true
}
