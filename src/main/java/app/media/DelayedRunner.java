package app.media;

import coroutines.Builders;
import coroutines.TaskScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sync.Lock;
import sync.Locks;

public final class DelayedRunner {
    public static final Lock scope = Locks.create();

    /**
     * Launches the block in the given scope through a listener created with a 300 ms value.
     */
    public static void launchDelayed(TaskScope coroutineScope, Function0<Unit> block) {
        Builders.launch(coroutineScope, null, null, new PinnedClickListener(block, 300L, null), 3);
    }
}
