/*
 * MediatorLiveData calls compute only after some source emits, and it watches its sources only
 * while the result has an active observer. Every combine, combine3, combine4, combine5 and
 * combineAll call ends in combineSources, so they differ only in how many sources they take.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Combines several LiveData into one: whenever any source changes, the result is recomputed from
 * the current values of all of them (a source without a value yet gives null).
 */
object DialogArgs {

    private fun <R> combineSources(sources: Array<out LiveData<*>>, compute: () -> R): MediatorLiveData<R> {
        val result = MediatorLiveData<R>()
        for (source in sources) {
            // Each source gets its own new observer that reads every source's current value, so
            // the result is the same whichever source fired. Passing the same LiveData twice makes
            // addSource throw, because it is already added with a different observer.
            result.addSource(source) { result.value = compute() }
        }
        return result
    }

    /**
     * The unchecked casts let a source with no value yet pass null even where A is non-null, so
     * block must tolerate a null argument.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <A, B, R> combine(a: LiveData<A>, b: LiveData<B>, block: (A, B) -> R): MediatorLiveData<R> =
        combineSources(arrayOf(a, b)) { block(a.value as A, b.value as B) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <A, B, C, R> combine(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A, B, C) -> R): MediatorLiveData<R> =
        combineSources(arrayOf(a, b, c)) { block(a.value as A, b.value as B, c.value as C) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <A, B, C, D, R> combine(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, block: (A, B, C, D) -> R
    ): MediatorLiveData<R> =
        combineSources(arrayOf(a, b, c, d)) { block(a.value as A, b.value as B, c.value as C, d.value as D) }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <A, B, C, D, E, R> combine(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, block: (A, B, C, D, E) -> R
    ): MediatorLiveData<R> =
        combineSources(arrayOf(a, b, c, d, e)) {
            block(a.value as A, b.value as B, c.value as C, d.value as D, e.value as E)
        }

    /**
     * combine3 only forwards to combine; combine4 and combineAll both take four sources and give
     * the same result.
     */
    @JvmStatic
    fun <A, B, C, R> combine3(a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, block: (A, B, C) -> R): MediatorLiveData<R> =
        combine(a, b, c, block)

    @JvmStatic
    fun <A, B, C, D, R> combine4(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, block: (A, B, C, D) -> R
    ): MediatorLiveData<R> = combine(a, b, c, d, block)

    @JvmStatic
    fun <A, B, C, D, E, R> combine5(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, e: LiveData<E>, block: (A, B, C, D, E) -> R
    ): MediatorLiveData<R> = combine(a, b, c, d, e, block)

    @JvmStatic
    fun <A, B, C, D, R> combineAll(
        a: LiveData<A>, b: LiveData<B>, c: LiveData<C>, d: LiveData<D>, block: (A, B, C, D) -> R
    ): MediatorLiveData<R> = combine(a, b, c, d, block)
}
