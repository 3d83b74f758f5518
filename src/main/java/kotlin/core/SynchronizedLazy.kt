/*
 * Uses double-checked locking: later reads skip the lock through the volatile field, and only one
 * caller inside the lock runs the initializer.
 */
package kotlin.core

import java.io.Serializable

// Initializes the value once under a lock; the instance itself is the lock when none is given.
internal class SynchronizedLazyImpl<out T>(initializer: () -> T, lock: Any? = null) : Lazy<T>, Serializable {
    private var initializer: (() -> T)? = initializer
    @Volatile private var _value: Any? = UNINITIALIZED_VALUE
    private val lock = lock ?: this

    override val value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            return synchronized(lock) {
                // Re-checks because another thread may have set the value while this one waited
                // for the lock.
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Cleared only after success; if the initializer throws, _value stays unset
                    // and the next read retries it.
                    initializer = null
                    typedValue
                }
            }
        }

    private fun writeReplace(): Any = InitializedLazyImpl(value)

    override fun toString(): String = if (_value !== UNINITIALIZED_VALUE) value.toString() else "Lazy value not initialized yet."
}
