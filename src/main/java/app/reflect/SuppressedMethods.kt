package app.reflect

import java.lang.reflect.Method

/**
 * Looks up Throwable.addSuppressed through reflection.
 */
internal object SuppressedMethods {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        // Only public methods are listed, so an overload hidden from the public API would never be
        // matched.
        val throwableMethods: Array<Method> = Throwable::class.java.methods
        var addMethod: Method? = null
        for (method in throwableMethods) {
            if (method.name == "addSuppressed") {
                val parameterTypes = method.parameterTypes
                // The one-argument overload taking Throwable is required; any other signature
                // named addSuppressed is ignored.
                if (parameterTypes.size == 1 && parameterTypes[0] == Throwable::class.java) {
                    addMethod = method
                    break
                }
            }
        }
        // Stays null when no matching method exists, so callers must check before invoking.
        addSuppressedMethod = addMethod
        // getSuppressed is searched for as well, but the result is not kept.
        throwableMethods.any { it.name == "getSuppressed" }
    }
}
