package app.dispatch

import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.lifecycle.MediatorLiveData
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.sync.Mutex

/**
 * One function object standing for several one-argument callbacks; [selector] picks the
 * callback, [captured] and [extra] hold the values that callback works on. Selectors 7, 9 and 15
 * are listed; any other selector cancels (the library kinds stand in MultiplexLambdaLibraryKinds).
 */
public class MultiplexLambda(val selector: Int, val captured: Any?, val extra: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    /**
     * Each branch casts p1, captured and extra to the types that selector implies; a mismatched
     * pairing fails with ClassCastException at the first cast, not at construction.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            15 -> {
                val e = p1 as Throwable?
                val cs = captured as CallbackToFutureAdapter.Completer<Any?>
                if (e != null) {
                    // Cancellation is reported as cancellation rather than as a failure, so future
                    // listeners see isCancelled; a null throwable means the deferred finished and
                    // its value is passed on.
                    if (e is java.util.concurrent.CancellationException) cs.setCancelled() else cs.setException(
                        e
                    )
                } else {
                    cs.set((extra as Deferred<*>).getCompleted())
                }
                return Unit
            }
            7 -> {
                val result = p1
                val mv1 = extra as Function1<Any?, Any?>
                val cr = captured as MediatorLiveData<Any?>
                cr.value = mv1.invoke(
                        result
                    )
                return Unit
            }
            // The mutex is unlocked with extra as owner; the owner must match the one used to lock
            // it.
            9 -> {
                (captured as Mutex).unlock(
                    extra
                )
                return Unit
            }
            else -> {
                // A null signal is skipped, but the job is always cancelled.
                captured?.let {
                    (it as android.os.CancellationSignal).cancel()
                }
                (extra as Job).cancel(null)
                return Unit
            }
        }
        return Unit
    }
}
