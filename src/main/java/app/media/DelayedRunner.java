/*
 * Runs a block after a short hold by launching a coroutine that executes a LockedDelayedAction.
 * The shared Mutex is created unlocked.
 */
package app.media;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

public final class DelayedRunner {
    public static final Mutex scope = MutexKt.Mutex(false);

    /**
     * Launches the block in the given scope through a LockedDelayedAction with a 300 ms hold.
     */
    public static void launchDelayed(CoroutineScope coroutineScope, Function0<Unit> block) {
        // Starts immediately with no added context; the coroutine's own scope argument is ignored
        // and only the continuation is passed on.
        BuildersKt.launch(coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> new LockedDelayedAction(block, 300L).invoke(continuation));
    }
}
