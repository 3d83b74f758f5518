/*
 * Works as a no-argument function that returns the ViewModelStore of whatever owner the wrapped
 * producer gives. Nothing is cached: producer runs again on every invoke, so a different owner
 * yields that owner's store. The producer's result must be a ViewModelStoreOwner, or the cast
 * throws ClassCastException.
 */
package app.channels

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

/**
 * Returns the view model store of the owner supplied by [producer].
 * Every [variant] behaves the same.
 */
class ViewModelStoreProvider(
    @JvmField val producer: Function0<*>,
    @JvmField val variant: Int
) : Lambda<Any>(0), Function0<Any> {

    /**
     * The when only routes on variant, and the else branch already covers any value past 28, so a
     * new variant needs no branch of its own. Lambda(0) declares arity zero to match Function0.
     */
    override fun invoke(): Any {
        return when (variant) {
            // The cast runs after producer returns, so any side effect of producer still happens
            // when the cast then fails.
            0 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            1 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            2 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            3 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            4 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            5 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            6 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            7 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            8 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            9 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            10 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            11 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            12 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            13 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            14 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            15 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            16 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            17 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            18 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            19 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            20 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            21 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            22 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            23 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            24 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            25 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            26 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            27 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            28 -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
            else -> (producer.invoke() as ViewModelStoreOwner).viewModelStore
        }
    }
}
